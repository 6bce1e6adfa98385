package org.dalvaria.handlers;

import java.util.Map;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Gives the client the getter of whether an item is selected.
 */
public final class WidgetSelectHandler extends AbstractHook<HookDescriptor> {

    public WidgetSelectHandler(ClientContext context, Map<String, ClassNode> classes) {
        super(context, field(context, RSClient.class, "itemSelected"), classes);
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, "isItemSelected");
    }
}
