package org.dalvaria.handlers;

import java.util.Map;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Gives the client the getter of how many entities are under the mouse.
 */
public final class MouseSender extends AbstractHook<HookDescriptor> {

    public MouseSender(ClientContext context, Map<String, ClassNode> classes) {
        super(context, field(context, RSClient.class, "onCursorCount"), classes);
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, "getOnCursorCount");
    }
}
