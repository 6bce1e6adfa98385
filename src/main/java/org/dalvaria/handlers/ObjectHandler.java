package org.dalvaria.handlers;

import java.util.Map;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Gives the client the getter of its scene graph.
 */
public final class ObjectHandler extends AbstractHook<HookDescriptor> {

    public ObjectHandler(ClientContext context, Map<String, ClassNode> classes) {
        super(context, field(context, RSClient.class, "sceneGraph"), classes);
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, "getSceneGraph");
    }
}
