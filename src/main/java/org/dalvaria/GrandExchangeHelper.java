package org.dalvaria;

import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;

/**
 * Static forwards to the game API.
 */
public class GrandExchangeHelper {

    /**
     * Only flags goes in; use MessageFacade.isCollisionFlagSet to test a chosen mask.
     */
    public static boolean isCollisionFlagged(int flags) {
        return CollisionFlags.isBlocked(flags);
    }
}
