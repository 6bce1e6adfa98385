package org.dalvaria;

import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.scene.Scene;

/**
 * Static forwards to the game API.
 */
public class WalkabilityApi {

    /**
     * Indexes the scene's collision array directly, so out-of-range coordinates throw
     * ArrayIndexOutOfBoundsException.
     */
    public static boolean isCellWalkable(int sceneX, int sceneY) {
        return !CollisionFlags.isBlocked(Scene.getCollisionFlags()[sceneX][sceneY]);
    }
}
