package org.dalvaria;

import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Static forwards to the game API.
 */
public class SkillApiFacade {

    /**
     * Returns the same Game.getClient value as the other getters.
     */
    public static RSClient getClientSnapshot() {
        return Game.getClient();
    }
}
