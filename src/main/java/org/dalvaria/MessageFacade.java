package org.dalvaria;

import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;

/**
 * Static forwards to the game API.
 */
public class MessageFacade {

    /**
     * The mask is chosen by the caller; GrandExchangeHelper.isCollisionFlagged takes no mask.
     */
    public static boolean isCollisionFlagSet(int flags, int mask) {
        return CollisionFlags.check(flags, mask);
    }
}
