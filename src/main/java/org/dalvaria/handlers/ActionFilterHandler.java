package org.dalvaria.handlers;

import java.util.Map;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.Handler;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Calls the mediator back each time the game carries out a menu action, with the action's opcode, arguments and
 * texts.
 */
public final class ActionFilterHandler extends AbstractHook<Handler> {

    public ActionFilterHandler(ClientContext context, Map<String, ClassNode> classes) {
        // Without a menuAction entry the target is null, so nothing is matched and handle never
        // runs.
        super(context, method(context, RSClient.class, "menuAction"), classes);
    }

    @Override
    public void handle(MethodNode method) {
        // Slots 0–5 assume a static method taking four ints then two Strings, since an instance
        // method holds this in slot 0.
        insertCallback(method, "onMenuAction", "(IIIILjava/lang/String;Ljava/lang/String;)V", Opcodes.ILOAD, 0,
                Opcodes.ILOAD, 1, Opcodes.ILOAD, 2, Opcodes.ILOAD, 3, Opcodes.ALOAD, 4, Opcodes.ALOAD, 5);
    }
}
