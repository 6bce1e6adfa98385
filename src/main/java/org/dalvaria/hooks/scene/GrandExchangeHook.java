package org.dalvaria.hooks.scene;

import java.util.Map;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.handlers.AbstractHook;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Gives the client the getter of its grand exchange offers.
 */
public final class GrandExchangeHook extends AbstractHook<HookDescriptor> {

    public GrandExchangeHook(ClientContext context, Map<String, ClassNode> classes) {
        super(context, field(context, RSClient.class, "grandExchangeOffers"), classes);
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, "getGrandExchangeOffers");
    }
}
