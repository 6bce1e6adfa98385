package org.dalvaria.runetek.providers;

import org.dalvaria.runetek.adapter.scene.Player;

public interface RSPlayer extends RSPathingEntity {

    String getName();

    default Player getWrapper() {
        return new Player(this);
    }
}
