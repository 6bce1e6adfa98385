package org.dalvaria.hook;

import java.util.ArrayList;
import java.util.function.Predicate;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * A change to the game client's classes: it picks the classes and methods it applies to, changes each method it
 * picks, and then finishes with the class.
 */
public abstract class BaseHandler {

    private Predicate<String> filter = name -> true;

    public abstract Predicate<ClassNode> nameFilter();

    public abstract Predicate<MethodNode> methodFilter();

    public abstract void handle(MethodNode method);

    public abstract void release(ClassNode node);

    /**
     * @param classNames the names of the classes it may apply to
     */
    public BaseHandler setFilter(Predicate<String> classNames) {
        filter = classNames;
        return this;
    }

    /**
     * Applies the change to the class, when it is one the change picks.
     */
    public void dispatch(ClassNode node) {
        if (node == null || !filter.test(node.name) || !nameFilter().test(node)) {
            return;
        }
        for (MethodNode method : new ArrayList<>(node.methods)) {
            if (methodFilter().test(method)) {
                handle(method);
            }
        }
        release(node);
    }
}
