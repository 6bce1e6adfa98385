package org.dalvaria.hooks.scene;

import java.util.Map;
import java.util.function.Predicate;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.handlers.AbstractHook;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;

/**
 * Gives the named class (a kind of scene object) the getter of the scene graph's field entry.
 */
public final class PlayerCacheHandler extends AbstractHook<HookDescriptor> {

    private final String className;

    public PlayerCacheHandler(ClientContext context, String className, HookDescriptor field,
                              Map<String, ClassNode> classes) {
        super(context, field, classes);
        this.className = className;
    }

    @Override
    public Predicate<ClassNode> nameFilter() {
        return node -> target != null && node.name.equals(className);
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, target.getName());
    }
}
