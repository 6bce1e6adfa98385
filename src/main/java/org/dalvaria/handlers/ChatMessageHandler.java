package org.dalvaria.handlers;

import java.util.Map;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.Handler;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Calls the mediator back with each chat message the game adds: its type, its sender and its text.
 */
public final class ChatMessageHandler extends AbstractHook<Handler> {

    public ChatMessageHandler(ClientContext context, Map<String, ClassNode> classes) {
        super(context, method(context, RSClient.class, "addChatMessage"), classes);
    }

    @Override
    public void handle(MethodNode method) {
        insertCallback(method, "onChatMessage", "(ILjava/lang/String;Ljava/lang/String;)V", Opcodes.ILOAD, 0,
                Opcodes.ALOAD, 1, Opcodes.ALOAD, 2);
    }
}
