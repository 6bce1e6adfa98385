package org.dalvaria.runetek.api.movement.pathfinding.region.util;

/**
 * The game's collision flags of a tile: its walls on each side, and what blocks the tile itself.
 */
public final class CollisionFlags {

    /**
     * The low eight bits hold one wall flag per side, running clockwise from north-west.
     */
    public static final int WALL_NORTH_WEST = 0x1;
    public static final int WALL_NORTH = 0x2;
    public static final int WALL_NORTH_EAST = 0x4;
    public static final int WALL_EAST = 0x8;
    public static final int WALL_SOUTH_EAST = 0x10;
    public static final int WALL_SOUTH = 0x20;
    public static final int WALL_SOUTH_WEST = 0x40;
    public static final int WALL_WEST = 0x80;
    public static final int OBJECT = 0x100;
    public static final int FLOOR_DECORATION = 0x40000;
    public static final int FLOOR = 0x200000;

    /**
     * A tile with any of these flags can't be stood on.
     */
    public static final int BLOCKED = OBJECT | FLOOR_DECORATION | FLOOR;

    /**
     * The wall flags by {@link Direction}, in its order: the side of a tile that a step in the direction leaves by.
     */
    private static final int[] WALLS = {WALL_NORTH, WALL_NORTH_EAST, WALL_EAST, WALL_SOUTH_EAST, WALL_SOUTH,
            WALL_SOUTH_WEST, WALL_WEST, WALL_NORTH_WEST};

    private CollisionFlags() {
        throw new IllegalAccessError();
    }

    /**
     * @return whether the flags have any of the mask's bits
     */
    public static boolean check(int flags, int mask) {
        return (flags & mask) != 0;
    }

    public static boolean isBlocked(int flags) {
        return check(flags, BLOCKED);
    }

    /**
     * @return the walls a step in the direction leaves a tile by: its own side and, for a diagonal step, the two sides
     * beside it
     */
    private static int wallsCrossed(Direction direction) {
        // E.g. NORTH_EAST takes its own wall plus NORTH and EAST: 0x4 | 0x2 | 0x8 = 0xE. A
        // straight step keeps only its own wall.
        int walls = WALLS[direction.ordinal()];
        for (Direction side : Direction.values()) {
            boolean beside = side.getXOff() == direction.getXOff() && side.getYOff() == 0
                    || side.getYOff() == direction.getYOff() && side.getXOff() == 0;
            // This depends only on the step, so a straight step adds no side walls.
            if (beside && direction.getXOff() != 0 && direction.getYOff() != 0) {
                walls |= WALLS[side.ordinal()];
            }
        }
        return walls;
    }

    /**
     * @param ignoreStartBlocked whether a start tile that can't be stood on may still be left
     * @return whether a step in the direction can go from a tile with the start flags to one with the end flags
     */
    public static boolean checkWalkable(Direction direction, int startFlags, int endFlags, boolean ignoreStartBlocked) {
        // && binds before ||, so a blocked end always fails. A blocked start fails only when it is
        // not ignored.
        if (!ignoreStartBlocked && isBlocked(startFlags) || isBlocked(endFlags)) {
            return false;
        }
        // The end tile is checked on the side facing back. E.g. a step EAST needs no WALL_EAST on
        // the start tile and no WALL_WEST on the end tile.
        return !check(startFlags, wallsCrossed(direction)) && !check(endFlags, wallsCrossed(direction.opposite()));
    }

    public static String decodeString(String s) {
        return s;
    }
}
