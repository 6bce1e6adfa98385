package org.dalvaria.runetek.api.movement.position;

import java.util.Objects;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Scene;

/**
 * A tile of the game world: its absolute x and y and its floor level.
 */
public class Position implements Positionable {

    /**
     * Immutable: translate returns a new Position.
     */
    private final int x;
    private final int y;
    private final int floorLevel;

    public Position(int x, int y, int floorLevel) {
        this.x = x;
        this.y = y;
        this.floorLevel = floorLevel;
    }

    /**
     * Floor level 0.
     */
    public Position(int x, int y) {
        this(x, y, 0);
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

    @Override
    public Position getPosition() {
        return this;
    }

    public Position translate(int dx, int dy) {
        // Keeps the floor level; only x and y move.
        return new Position(x + dx, y + dy, floorLevel);
    }

    /**
     * @return the distance to the local player
     */
    public double distance() {
        return Distance.between(Players.getLocal(), this);
    }

    /**
     * @return this tile relative to the loaded scene's base
     */
    public ScenePosition toScene() {
        // Uses the base at the time of the call. E.g. x 3222 with base x 3168 gives 54.
        return new ScenePosition(x - Scene.getBaseX(), y - Scene.getBaseY(), floorLevel);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Position)) {
            return false;
        }
        Position other = (Position) o;
        // All three fields must match, so the same x and y on another floor is a different tile.
        // This matches hashCode.
        return x == other.x && y == other.y && floorLevel == other.floorLevel;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, floorLevel);
    }

    @Override
    public String toString() {
        return "Position(" + x + ", " + y + ", " + floorLevel + ")";
    }
}
