package org.dalvaria.networking.acuity.services.path_finding;

import com.mashape.unirest.http.Unirest;
import com.mashape.unirest.http.exceptions.UnirestException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalvaria.loader3.CachePaths;
import org.dalvaria.networking.acuity.AcuityServices;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.cache.AbstractHpaCache;
import org.dalvaria.runetek.api.movement.position.Position;

/**
 * Talks to the path-finding service ({@link CachePaths#envHome}): fetches the hierarchical graph that paths are
 * searched on, and sends it the collision maps the player sees.
 */
public final class HpaService {

    private static volatile HpaCache hpaCache;

    private HpaService() {
        throw new IllegalAccessError();
    }

    /**
     * Fetches the graph and makes it the one paths are searched on.
     */
    public static void start() {
        try {
            String body = Unirest.get(CachePaths.envHome + "/hpa/graph").asString().getBody();
            hpaCache = new HpaCache(new JSONArray(body));
            AbstractHpaCache.setInstance(hpaCache);
        } catch (UnirestException | RuntimeException e) {
            AcuityServices.onException(e);
        }
    }

    public static HpaCache getHpaCache() {
        return hpaCache;
    }

    /**
     * @param base  the scene's base
     * @param flags the collision flags of its floor level, by scene x and y
     */
    public static void sendCollisionMap(Position base, int[][] flags) {
        JSONObject map = new JSONObject().put("x", base.getX()).put("y", base.getY())
                .put("floor", base.getFloorLevel()).put("flags", new JSONArray(flags));
        try {
            Unirest.post(CachePaths.envHome + "/hpa/collision").header("Content-Type", "application/json")
                    .body(map.toString()).asString();
        } catch (UnirestException e) {
            AcuityServices.onException(e);
        }
    }
}
