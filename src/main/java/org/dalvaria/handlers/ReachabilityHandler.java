package org.dalvaria.handlers;

import java.util.Map;
import java.util.function.Predicate;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.menu.magic.HookConfig;
import org.dalvaria.model.Handler;

/**
 * Gives the method's class, or a class that extends it, a method named after the entry that calls the game's method
 * for whether a tile can be reached.
 */
public final class ReachabilityHandler extends AbstractHook<Handler> {

    public ReachabilityHandler(ClientContext context, Map<String, ClassNode> classes, Handler method) {
        super(context, method, classes);
    }

    @Override
    public Predicate<ClassNode> nameFilter() {
        return node -> target != null
                && (node.name.equals(target.getOwner()) || target.getOwner().equals(node.superName));
    }

    @Override
    public void release(ClassNode node) {
        addInvoker(node, new HookConfig(target), target.getName(), target.getSignature(), null);
    }
}
