package org.dalvaria.menu.magic;

import java.util.Map;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.dalvaria.handlers.AbstractHook;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;

/**
 * Adds a public field, named and typed as the config says, to its class, and when asked a getter of the same name.
 */
public final class NamedHook extends AbstractHook<HookConfig> {

    private final boolean getter;

    public NamedHook(ClientContext context, Map<String, ClassNode> classes, HookConfig field, boolean getter) {
        super(context, field, classes);
        this.getter = getter;
    }

    @Override
    public void release(ClassNode node) {
        int access = Opcodes.ACC_PUBLIC | (target.isStatic() ? Opcodes.ACC_STATIC : 0);
        node.fields.add(new FieldNode(access, target.getName(), target.getDescriptor(), null, null));
        if (getter) {
            addGetter(node, new HookDescriptor(target.getHookName(), node.name, target.getDescriptor(),
                    target.getName(), "", Integer.MAX_VALUE, false, target.isStatic()), target.getHookName());
        }
    }
}
