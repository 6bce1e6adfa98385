package org.dalvaria.runetek.api.movement.position;

import org.dalvaria.runetek.adapter.Positionable;

/**
 * A rectangle of tiles on one floor level; its corners are inside it.
 */
public class Area {

    private final int minX;
    private final int minY;
    private final int maxX;
    private final int maxY;
    private final int floorLevel;

    /**
     * Corners may come in any order. E.g. (5,2) and (1,8) span x 1 to 5 and y 2 to 8.
     */
    private Area(int x1, int y1, int x2, int y2, int floorLevel) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.floorLevel = floorLevel;
    }

    public static Area rectangular(int x1, int y1, int x2, int y2, int floorLevel) {
        return new Area(x1, y1, x2, y2, floorLevel);
    }

    public static Area rectangular(Position corner, Position opposite, int floorLevel) {
        return rectangular(corner.getX(), corner.getY(), opposite.getX(), opposite.getY(), floorLevel);
    }

    public static Area rectangular(Position corner, Position opposite) {
        // The floor level comes from the first corner; the opposite corner's level is ignored.
        return rectangular(corner, opposite, corner.getFloorLevel());
    }

    public static Area singular(Position position) {
        return rectangular(position, position);
    }

    /**
     * @return the tiles within radiusX and radiusY of the center
     */
    public static Area surrounding(Position center, int radiusX, int radiusY) {
        // E.g. radii 2 and 1 around (10,10) give x 8 to 12 and y 9 to 11, a 5 by 3 area on the
        // center's floor.
        return rectangular(center.translate(-radiusX, -radiusY), center.translate(radiusX, radiusY));
    }

    public boolean contains(Positionable positionable) {
        Position position = positionable.getPosition();
        // Bounds are inclusive, and a position on another floor level is never contained.
        return position.getFloorLevel() == floorLevel && position.getX() >= minX && position.getX() <= maxX
                && position.getY() >= minY && position.getY() <= maxY;
    }

    public static String decodeString(String s) {
        return s;
    }
}
