package org.dalvaria.handlers;

import java.util.Map;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;

/**
 * Gives the field's class a getter of the field, named as it is told.
 */
public final class MediatorHook extends AbstractHook<HookDescriptor> {

    private final String getter;

    public MediatorHook(ClientContext context, Map<String, ClassNode> classes, HookDescriptor field, String getter) {
        super(context, field, classes);
        this.getter = getter;
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, getter);
    }
}
