package org.dalvaria.loader.hooks.callbacks;

import java.util.Map;
import java.util.function.Predicate;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.handlers.AbstractHook;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDefinition;

/**
 * Makes the class of the script event group it is given implement RSScriptEvent, wherever it is applied.
 */
public final class ScriptEventDispatcher extends AbstractHook<HookDefinition> {

    public ScriptEventDispatcher(ClientContext context, Map<String, ClassNode> classes, HookDefinition scriptEvent) {
        super(context, scriptEvent, classes);
    }

    @Override
    public Predicate<ClassNode> nameFilter() {
        return node -> target != null && classes.get(target.getSourceFile()) != null;
    }

    @Override
    public void release(ClassNode node) {
        addInterface(classes.get(target.getSourceFile()), "RSScriptEvent");
    }
}
