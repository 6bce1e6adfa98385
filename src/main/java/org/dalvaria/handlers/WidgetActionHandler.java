package org.dalvaria.handlers;

import java.util.Map;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Gives the client the getter of its interface components.
 */
public final class WidgetActionHandler extends AbstractHook<HookDescriptor> {

    public WidgetActionHandler(ClientContext context, Map<String, ClassNode> classes) {
        super(context, field(context, RSClient.class, "interfaceComponents"), classes);
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, "getInterfaceComponents");
    }
}
