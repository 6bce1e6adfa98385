package org.dalvaria.handlers;

import java.util.Map;

import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Gives the client a getter of where the local player walks: the destination's x (0), its y (1) or the floor
 * level (2).
 */
public final class PlayerPathCache extends AbstractHook<HookDescriptor> {

    private static final String[] FIELDS = {"destinationX", "destinationY", "floorLevel"};
    private static final String[] GETTERS = {"getDestinationX", "getDestinationY", "getFloorLevel"};

    private final int index;

    public PlayerPathCache(ClientContext context, Map<String, ClassNode> classes, int index) {
        super(context, field(context, RSClient.class, FIELDS[index]), classes);
        this.index = index;
    }

    @Override
    public void release(ClassNode node) {
        addGetter(node, target, GETTERS[index]);
    }
}
