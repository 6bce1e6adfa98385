package org.dalvaria.hooks.scene;

import java.util.Map;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.dalvaria.handlers.AbstractHook;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDefinition;
import org.dalvaria.runetek.providers.subclass.SubclassTarget;

/**
 * Makes the group's class extend the subclass target's class instead of its own superclass.
 */
public final class PlayerHook extends AbstractHook<HookDefinition> {

    private final String superclass;

    public PlayerHook(ClientContext context, HookDefinition group, Map<String, ClassNode> classes,
                      SubclassTarget target) {
        super(context, group, classes);
        this.superclass = target.getSuperclass().getName().replace('.', '/');
    }

    @Override
    public void release(ClassNode node) {
        String old = node.superName;
        node.superName = superclass;
        for (MethodNode method : node.methods) {
            for (AbstractInsnNode insn : method.instructions.toArray()) {
                if (insn.getOpcode() == Opcodes.INVOKESPECIAL && ((MethodInsnNode) insn).owner.equals(old)) {
                    ((MethodInsnNode) insn).owner = superclass;
                }
            }
        }
    }
}
