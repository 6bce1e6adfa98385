package org.dalvaria.menu.action;

import java.util.Map;
import java.util.function.Predicate;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.handlers.AbstractHook;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDefinition;
import org.dalvaria.model.HookDescriptor;

/**
 * Gives the actor's class the getter of the actions its menu offers: getActions, or the name it is given.
 */
public final class ActionMenuBuilder extends AbstractHook<HookDescriptor> {

    private final String getter;

    public ActionMenuBuilder(ClientContext context, Map<String, ClassNode> classes, ActorSource actor, String getter) {
        super(context, actions(context, actor), classes);
        this.getter = getter != null ? getter : "getActions";
    }

    private static HookDescriptor actions(ClientContext context, ActorSource actor) {
        HookDefinition group = context.groupMap.get(actor.getHookName());
        return group == null ? null : group.findField("actions");
    }

    @Override
    public Predicate<ClassNode> nameFilter() {
        return node -> target != null;
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, getter);
    }
}
