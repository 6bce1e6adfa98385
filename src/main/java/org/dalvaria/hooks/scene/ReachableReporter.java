package org.dalvaria.hooks.scene;

import java.util.Map;
import java.util.function.Predicate;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.handlers.AbstractHook;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDefinition;

/**
 * Makes the class it is applied to implement the provider interface of its hooks file group (group Npc gives RSNpc),
 * when there is one.
 */
public final class ReachableReporter extends AbstractHook<HookDefinition> {

    public ReachableReporter(ClientContext context, HookDefinition group, Map<String, ClassNode> classes) {
        super(context, group, classes);
    }

    @Override
    public Predicate<ClassNode> nameFilter() {
        return node -> true;
    }

    @Override
    public void release(ClassNode node) {
        String provider = "RS" + target.getName();
        if (ReachableReporter.class.getResource("/" + PROVIDERS + provider + ".class") != null) {
            addInterface(node, provider);
        }
    }
}
