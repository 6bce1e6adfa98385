package org.dalvaria.runetek.api.movement.pathfinding.hpa.cache;

import java.util.Collection;

import org.dalvaria.runetek.api.movement.pathfinding.region.graph.TileEdge;
import org.dalvaria.runetek.api.movement.pathfinding.region.graph.TileNode;

/**
 * The hierarchical path-finding graph: tiles of the world joined by long steps (walks, doors, floor changes) that
 * paths across scenes are searched on.
 */
public abstract class AbstractHpaCache {

    /**
     * Volatile so that a cache set on one thread is seen by others. It stays null until
     * setInstance is called.
     */
    private static volatile AbstractHpaCache instance;

    public static AbstractHpaCache getInstance() {
        return instance;
    }

    /**
     * Replaces any earlier cache; null clears it.
     */
    public static void setInstance(AbstractHpaCache cache) {
        instance = cache;
    }

    public abstract Collection<TileNode> getNodes();

    /**
     * @return the steps that leave the node, never null
     */
    public abstract Collection<TileEdge> getEdges(TileNode node);

    public static String decode(String s) {
        return s;
    }
}
