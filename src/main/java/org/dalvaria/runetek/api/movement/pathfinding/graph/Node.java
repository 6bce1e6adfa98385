package org.dalvaria.runetek.api.movement.pathfinding.graph;

import org.dalvaria.runetek.api.movement.position.Position;

/**
 * A node of a path-finding graph: a tile.
 */
public interface Node {

    /**
     * TileEdge computes its default cost from these coordinates.
     */
    int getX();

    int getY();

    /**
     * @return what the tile holds that a path must handle, e.g. 3 for a door
     */
    int getType();

    Position getPosition();
}
