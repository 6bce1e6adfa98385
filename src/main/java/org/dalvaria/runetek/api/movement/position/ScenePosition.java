package org.dalvaria.runetek.api.movement.position;

import org.dalvaria.runetek.api.scene.Scene;

/**
 * A tile relative to the loaded scene's base (0 to 103 on each axis).
 */
public class ScenePosition {

    /**
     * Not checked against the 0 to 103 range; any value is kept as given.
     */
    private final int x;
    private final int y;
    private final int floorLevel;

    public ScenePosition(int x, int y, int floorLevel) {
        this.x = x;
        this.y = y;
        this.floorLevel = floorLevel;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getFloorLevel() {
        return floorLevel;
    }

    public Position toWorld() {
        // This is the inverse of Position.toScene only while the base is unchanged between the two
        // calls.
        return new Position(x + Scene.getBaseX(), y + Scene.getBaseY(), floorLevel);
    }

    @Override
    public String toString() {
        return "ScenePosition(" + x + ", " + y + ", " + floorLevel + ")";
    }
}
