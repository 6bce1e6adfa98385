package org.dalvaria.handlers;

import java.util.Map;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Gives the client the getters and setters of the login screen's username and password.
 */
public final class SessionHook extends AbstractHook<HookDescriptor> {

    public SessionHook(ClientContext context, Map<String, ClassNode> classes) {
        super(context, field(context, RSClient.class, "username"), classes);
    }

    private static void addSetter(ClassNode node, HookDescriptor field, String setter) {
        MethodNode method = new MethodNode(Opcodes.ACC_PUBLIC, setter, "(" + field.getSignature() + ")V", null, null);
        method.instructions.add(new VarInsnNode(Type.getType(field.getSignature()).getOpcode(Opcodes.ILOAD), 1));
        method.instructions.add(new FieldInsnNode(Opcodes.PUTSTATIC, field.getType(), field.getOwner(),
                field.getSignature()));
        method.instructions.add(new InsnNode(Opcodes.RETURN));
        node.methods.add(method);
    }

    @Override
    public void release(ClassNode node) {
        HookDescriptor password = field(context, RSClient.class, "password");
        addGetter(node, target, "getUsername");
        addSetter(node, target, "setUsername");
        if (password != null) {
            addGetter(node, password, "getPassword");
            addSetter(node, password, "setPassword");
        }
    }
}
