package org.dalvaria.handlers;

import java.util.Map;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSInterfaceComponent;

/**
 * Gives interface components the getter of their actions.
 */
public final class ComponentInteractHandler extends AbstractHook<HookDescriptor> {

    public ComponentInteractHandler(ClientContext context, Map<String, ClassNode> classes) {
        super(context, field(context, RSInterfaceComponent.class, "actions"), classes);
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, "getActions");
    }
}
