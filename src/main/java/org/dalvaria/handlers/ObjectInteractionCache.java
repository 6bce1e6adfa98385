package org.dalvaria.handlers;

import java.util.Map;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Gives the client the getter of the uids of the entities under the mouse.
 */
public final class ObjectInteractionCache extends AbstractHook<HookDescriptor> {

    public ObjectInteractionCache(ClientContext context, Map<String, ClassNode> classes) {
        super(context, field(context, RSClient.class, "onCursorUids"), classes);
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, "getOnCursorUids");
    }
}
