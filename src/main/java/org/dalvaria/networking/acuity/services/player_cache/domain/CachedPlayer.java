package org.dalvaria.networking.acuity.services.player_cache.domain;

import org.json.JSONObject;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.movement.position.Position;

/**
 * A player as it was seen: its name, where, and when.
 */
public class CachedPlayer {

    private final String name;
    private final Position position;
    private final long seen;

    public CachedPlayer(Player player, long seen) {
        this.name = player.getName();
        this.position = player.getPosition();
        this.seen = seen;
    }

    public JSONObject toJson() {
        return new JSONObject().put("name", name).put("x", position.getX()).put("y", position.getY())
                .put("floor", position.getFloorLevel()).put("seen", seen);
    }

    public static String decode(String s) {
        return s;
    }
}
