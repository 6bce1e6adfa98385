package org.dalvaria.networking.acuity.services.player_cache;

import com.mashape.unirest.http.Unirest;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.dalvaria.loader3.CachePaths;
import org.dalvaria.loader3.ExecutorHelper;
import org.dalvaria.networking.acuity.AcuityServices;
import org.dalvaria.networking.acuity.services.player_cache.domain.CachedPlayer;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.scene.Players;

/**
 * Sends the players the local player sees to the player cache of the client's service ({@link CachePaths#envHome}).
 */
public final class PlayerCacheService {

    private static final long INTERVAL_SECONDS = 10;

    private PlayerCacheService() {
        throw new IllegalAccessError();
    }

    public static void start() {
        ExecutorHelper.newScheduledExecutor(1, AcuityServices::onException)
                .scheduleWithFixedDelay(PlayerCacheService::send, INTERVAL_SECONDS, INTERVAL_SECONDS, TimeUnit.SECONDS);
    }

    private static void send() {
        if (Game.getClient() == null || !Game.isLoggedIn()) {
            return;
        }
        long now = System.currentTimeMillis();
        JSONArray players = new JSONArray();
        for (Player player : Players.getLoaded()) {
            players.put(new CachedPlayer(player, now).toJson());
        }
        try {
            Unirest.post(CachePaths.envHome + "/players").header("Content-Type", "application/json")
                    .body(players.toString()).asString();
        } catch (Exception e) {
            AcuityServices.onException(e);
        }
    }
}
