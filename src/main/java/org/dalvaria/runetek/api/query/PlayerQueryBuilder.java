package org.dalvaria.runetek.api.query;

import java.util.Arrays;

import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.scene.Players;

public class PlayerQueryBuilder extends QueryBuilder<Player> {

    public PlayerQueryBuilder() {
        // Players are read when results is called, not when the builder is made.
        super(() -> Arrays.asList(Players.getLoaded()));
    }
}
