package org.dalvaria.hooks.scene;

import java.util.Map;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.handlers.AbstractHook;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Gives the client the getter of the actions it offers on players.
 */
public final class EntityMenuHandler extends AbstractHook<HookDescriptor> {

    public EntityMenuHandler(ClientContext context, Map<String, ClassNode> classes) {
        super(context, field(context, RSClient.class, "playerActions"), classes);
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, "getPlayerActions");
    }
}
