package org.dalvaria.handlers;

import java.util.Map;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Gives the client the getter of the players its user ignores.
 */
public final class ChatIgnoreHook extends AbstractHook<HookDescriptor> {

    public ChatIgnoreHook(ClientContext context, Map<String, ClassNode> classes) {
        super(context, field(context, RSClient.class, "ignoredPlayers"), classes);
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, "getIgnoredPlayers");
    }
}
