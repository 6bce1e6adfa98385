package org.dalvaria.hooks.scene;

import java.util.Map;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.handlers.AbstractHook;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Gives the client the getter of the collision maps that path-finding reads.
 */
public final class HpaCacheBuilder extends AbstractHook<HookDescriptor> {

    public HpaCacheBuilder(ClientContext context, Map<String, ClassNode> classes) {
        super(context, field(context, RSClient.class, "collisionFlags"), classes);
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, "getCollisionFlags");
    }
}
