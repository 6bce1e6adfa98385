package org.dalvaria.loader.hooks.handlers;

import java.util.Map;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.handlers.AbstractHook;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Gives the client the getter of its scene base x.
 */
public final class SceneEventHandler extends AbstractHook<HookDescriptor> {

    public SceneEventHandler(ClientContext context, Map<String, ClassNode> classes) {
        super(context, field(context, RSClient.class, "baseX"), classes);
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, "getBaseX");
    }
}
