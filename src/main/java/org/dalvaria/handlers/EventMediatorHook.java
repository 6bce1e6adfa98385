package org.dalvaria.handlers;

import java.util.Map;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.Handler;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Calls the mediator back each time the game draws a frame, with the frame's graphics.
 */
public final class EventMediatorHook extends AbstractHook<Handler> {

    public EventMediatorHook(ClientContext context, Map<String, ClassNode> classes) {
        super(context, method(context, RSClient.class, "drawFrame"), classes);
    }

    @Override
    public void handle(MethodNode method) {
        insertCallback(method, "onRender", "(Ljava/awt/Graphics;)V", Opcodes.ALOAD, 0);
    }
}
