package org.dalvaria.runetek.api.movement.path;

import java.util.ArrayList;
import java.util.List;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.pathfinding.executor.PathExecutor;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Scene;

/**
 * The straight line of tiles between two positions, for where no better path is known.
 */
public class BresenhamPath implements Path {

    /**
     * The farthest a single step goes.
     */
    private static final int STEP_LENGTH = 15;

    private final List<Position> positions;

    private BresenhamPath(List<Position> positions) {
        this.positions = positions;
    }

    public static BresenhamPath build(Positionable from, Positionable to) {
        Position start = from.getPosition();
        Position end = to.getPosition();
        List<Position> positions = new ArrayList<>();
        int x = start.getX();
        int y = start.getY();
        int dx = Math.abs(end.getX() - x);
        // dy is kept negative so one error term serves all eight directions; each step moves in x,
        // y or both, whichever keeps the line closest.
        int dy = -Math.abs(end.getY() - y);
        int stepX = x < end.getX() ? 1 : -1;
        int stepY = y < end.getY() ? 1 : -1;
        int error = dx + dy;
        while (true) {
            // Every tile keeps the start's floor; the end's floor is not used.
            positions.add(new Position(x, y, start.getFloorLevel()));
            if (x == end.getX() && y == end.getY()) {
                return new BresenhamPath(positions);
            }
            // E.g. (0, 0) to (3, 1): dx 3, dy -1, error 2, giving (0, 0), (1, 0), (2, 1), (3, 1).
            int doubled = 2 * error;
            if (doubled >= dy) {
                error += dy;
                x += stepX;
            }
            if (doubled <= dx) {
                error += dx;
                y += stepY;
            }
        }
    }

    /**
     * Walks to the farthest tile of the line within a step's length past the player that is loaded and not blocked.
     */
    @Override
    public boolean walk(PathExecutor executor) {
        // Starts from the line's tile nearest the player, so walking picks up where the player is,
        // even off the line.
        int nearest = 0;
        for (int i = 1; i < positions.size(); i++) {
            if (positions.get(i).distance() < positions.get(nearest).distance()) {
                nearest = i;
            }
        }
        // Tries from up to 15 tiles ahead back towards the nearest one; false when none is loaded
        // and open, or the nearest is the last tile.
        for (int i = Math.min(nearest + STEP_LENGTH, positions.size() - 1); i > nearest; i--) {
            Position next = positions.get(i);
            if (Scene.isLoaded(next) && !Scene.isBlocked(next)) {
                return Movement.setWalkFlagWithConfirm(next);
            }
        }
        return false;
    }
}
