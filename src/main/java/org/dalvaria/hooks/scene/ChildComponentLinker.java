package org.dalvaria.hooks.scene;

import java.util.Map;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.handlers.AbstractHook;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSInterfaceComponent;

/**
 * Gives interface components the getter of their dynamic children.
 */
public final class ChildComponentLinker extends AbstractHook<HookDescriptor> {

    public ChildComponentLinker(ClientContext context, Map<String, ClassNode> classes) {
        super(context, field(context, RSInterfaceComponent.class, "children"), classes);
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, "getChildren");
    }
}
