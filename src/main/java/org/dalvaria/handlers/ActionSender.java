package org.dalvaria.handlers;

import java.util.Map;
import java.util.function.Predicate;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.menu.magic.HookConfig;
import org.dalvaria.model.Handler;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Gives the client processAction, which carries out a menu action through the game's own method.
 */
public final class ActionSender extends AbstractHook<Handler> {

    public ActionSender(ClientContext context, Map<String, ClassNode> classes) {
        super(context, method(context, RSClient.class, "menuAction"), classes);
    }

    @Override
    public Predicate<ClassNode> nameFilter() {
        String client = target == null ? null : context.getEntry(RSClient.class).getSourceFile();
        return node -> node.name.equals(client);
    }

    @Override
    public void release(ClassNode node) {
        addInvoker(node, new HookConfig(target), "processAction", "(IIIILjava/lang/String;Ljava/lang/String;)V",
                (int) target.getOffset());
    }
}
