package org.dalvaria.hooks.scene;

import java.util.Map;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.handlers.AbstractHook;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Gives the client the getter of its tile heights.
 */
public final class ModelScanner extends AbstractHook<HookDescriptor> {

    public ModelScanner(ClientContext context, Map<String, ClassNode> classes) {
        super(context, field(context, RSClient.class, "tileHeights"), classes);
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, "getTileHeights");
    }
}
