package org.dalvaria.hooks.scene;

import java.util.Map;
import java.util.function.Predicate;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.handlers.AbstractHook;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.menu.magic.HookConfig;
import org.dalvaria.model.Handler;

/**
 * Gives the class it is applied to a method, named after a hooks file's method entry, that calls the game's method.
 */
public final class CommandAction extends AbstractHook<Handler> {

    public CommandAction(ClientContext context, Handler method, Map<String, ClassNode> classes) {
        super(context, method, classes);
    }

    @Override
    public Predicate<ClassNode> nameFilter() {
        return node -> true;
    }

    @Override
    public void release(ClassNode node) {
        addInvoker(node, new HookConfig(target), target.getName(), target.getSignature(), null);
    }
}
