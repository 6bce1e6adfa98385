package org.dalvaria.hooks.scene;

import java.util.Map;
import java.util.function.Predicate;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.handlers.AbstractHook;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;

/**
 * Gives the class it is applied to the getter a hooks file's field entry names.
 */
public final class AreaMenuProvider extends AbstractHook<HookDescriptor> {

    public AreaMenuProvider(ClientContext context, HookDescriptor field, Map<String, ClassNode> classes) {
        super(context, field, classes);
    }

    @Override
    public Predicate<ClassNode> nameFilter() {
        return node -> true;
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, target.getName());
    }
}
