package org.dalvaria.handlers;

import java.util.Map;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDefinition;
import org.dalvaria.runetek.providers.RSScriptEvent;

/**
 * Makes the game's script events implement RSScriptEvent.
 */
public final class ScriptEventHook extends AbstractHook<HookDefinition> {

    public ScriptEventHook(ClientContext context, Map<String, ClassNode> classes) {
        super(context, context.getEntry(RSScriptEvent.class), classes);
    }

    @Override
    public void release(ClassNode node) {
        addInterface(node, "RSScriptEvent");
    }
}
