package org.dalvaria.handlers;

import java.util.Map;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Gives the client the getter of its game state.
 */
public final class ClientQueryHook extends AbstractHook<HookDescriptor> {

    public ClientQueryHook(ClientContext context, Map<String, ClassNode> classes) {
        super(context, field(context, RSClient.class, "gameState"), classes);
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, "getGameState");
    }
}
