package org.dalvaria.runetek.api.scene;

import org.dalvaria.runetek.api.commons.ArrayUtils;

/**
 * The player-owned house.
 */
public final class House {

    private House() {
        throw new IllegalAccessError();
    }

    /**
     * @return whether the player is in a house: its portal offers to lock it from the inside
     */
    public static boolean isInside() {
        return Scene.isDynamic() && SceneObjects.getNearest(o -> "Portal".equals(o.getName())
                && ArrayUtils.containsExactInsensitive(o.getActions(), "Lock")) != null;
    }
}
