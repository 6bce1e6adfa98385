package org.dalvaria.runetek.api.movement.pathfinding.graph;

/**
 * A step between two nodes of a path-finding graph.
 */
public interface Edge {

    Node getStart();

    Node getEnd();

    /**
     * @return what the step crosses, e.g. 3 for a door
     */
    int getType();

    /**
     * TileEdge defaults this to the straight-line distance between its tiles.
     */
    double getCost();
}
