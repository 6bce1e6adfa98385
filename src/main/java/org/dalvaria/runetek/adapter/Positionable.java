package org.dalvaria.runetek.adapter;

import org.dalvaria.runetek.api.movement.position.Position;

public interface Positionable {

    Position getPosition();
}
