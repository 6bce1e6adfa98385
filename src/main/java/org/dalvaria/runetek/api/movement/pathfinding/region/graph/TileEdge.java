package org.dalvaria.runetek.api.movement.pathfinding.region.graph;

import java.util.Objects;

import org.dalvaria.runetek.api.movement.pathfinding.graph.Edge;

/**
 * A step between two tiles.
 */
public class TileEdge implements Edge {

    private final TileNode start;
    private final TileNode end;
    private final double cost;
    /**
     * Type and cost are left out of equals and hashCode, so two edges between the same tiles are
     * equal whatever their type or cost.
     */
    private int type;

    public TileEdge(TileNode start, TileNode end, double cost) {
        this.start = start;
        this.end = end;
        this.cost = cost;
    }

    /**
     * A step that costs the distance between the tiles.
     */
    public TileEdge(TileNode start, TileNode end) {
        // E.g. (0,0) to (3,4) costs 5, and a diagonal step costs about 1.414.
        this(start, end, Math.hypot(end.getX() - start.getX(), end.getY() - start.getY()));
    }

    @Override
    public TileNode getStart() {
        return start;
    }

    @Override
    public TileNode getEnd() {
        return end;
    }

    /**
     * Same value as getEnd.
     */
    public TileNode getTileEnd() {
        return end;
    }

    @Override
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public double getCost() {
        return cost;
    }

    @Override
    public boolean equals(Object o) {
        // Direction counts: a -> b never equals b -> a.
        return o instanceof TileEdge && start.equals(((TileEdge) o).start) && end.equals(((TileEdge) o).end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }

    @Override
    public String toString() {
        return start + " -> " + end;
    }
}
