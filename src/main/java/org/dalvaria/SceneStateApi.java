package org.dalvaria;

import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.component.tab.Equipment;

/**
 * Static forwards to the game API.
 */
public class SceneStateApi {

    /**
     * names go to Equipment.contains unchanged.
     */
    public static boolean hasMatchingNames(String[] names) {
        return Equipment.contains(names);
    }

    public static boolean isLoggedIn() {
        return Game.isLoggedIn();
    }
}
