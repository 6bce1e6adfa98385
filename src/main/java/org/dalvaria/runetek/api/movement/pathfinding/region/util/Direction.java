package org.dalvaria.runetek.api.movement.pathfinding.region.util;

/**
 * The eight compass points, with the step each makes on the x and y axes.
 */
public enum Direction {
    /**
     * Order matters: WALLS is indexed by ordinal and opposite() adds 4, so the points must run
     * clockwise from north.
     */
    NORTH(0, 1),
    NORTH_EAST(1, 1),
    EAST(1, 0),
    SOUTH_EAST(1, -1),
    SOUTH(0, -1),
    SOUTH_WEST(-1, -1),
    WEST(-1, 0),
    NORTH_WEST(-1, 1);

    private final int xOff;
    private final int yOff;

    Direction(int xOff, int yOff) {
        this.xOff = xOff;
        this.yOff = yOff;
    }

    public int getXOff() {
        return xOff;
    }

    public int getYOff() {
        return yOff;
    }

    /**
     * @return the point across from this one
     */
    public Direction opposite() {
        // E.g. NORTH_EAST (1) gives SOUTH_WEST (5), and WEST (6) gives EAST (2).
        return values()[(ordinal() + 4) % 8];
    }
}
