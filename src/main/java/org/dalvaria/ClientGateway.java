package org.dalvaria;

import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Static forwards to the game API.
 */
public class ClientGateway {

    /**
     * Reads Game.getClient on each call, so nothing is cached here.
     */
    public static RSClient getClient() {
        return Game.getClient();
    }
}
