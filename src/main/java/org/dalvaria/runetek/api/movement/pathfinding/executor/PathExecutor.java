package org.dalvaria.runetek.api.movement.pathfinding.executor;

import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.pathfinding.region.graph.TileEdge;
import org.dalvaria.runetek.api.movement.pathfinding.region.graph.TilePath;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Direction;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Reachable;
import org.dalvaria.runetek.api.movement.position.Position;

/**
 * Carries out a tile path's steps: sets the walk flag, and opens the doors on its edges.
 */
public class PathExecutor {

    /**
     * One shared supplier, but each get() builds a new executor, so no executor state carries from
     * one walk to the next.
     */
    private static final Supplier<PathExecutor> supplier = PathExecutor::new;

    /**
     * @return what gives the executor that walks take by default
     */
    public static Supplier<PathExecutor> getPathExecutorSupplier() {
        return supplier;
    }

    /**
     * The path is not used; only the position decides where the walk flag goes.
     */
    public boolean setWalkFlag(TilePath path, Position position) {
        return Movement.setWalkFlagWithConfirm(position);
    }

    /**
     * Opens the door that the edge crosses.
     *
     * @return whether its end can then be walked to
     */
    public boolean handleDoor(TilePath path, TileEdge edge) {
        Position start = edge.getStart().getPosition();
        Position end = edge.getEnd().getPosition();
        // Looks for the one direction whose single step leads from start to end. An edge whose
        // ends are not neighbours matches none and falls through to false.
        for (Direction direction : Direction.values()) {
            if (start.translate(direction.getXOff(), direction.getYOff()).equals(end)) {
                SceneObject door = Reachable.findDoor(direction, start);
                // True only when a door is found, Open is sent, and within 3000 ms the end tile no
                // longer needs a door to reach.
                return door != null && door.interact("Open")
                        && Time.sleepUntil(() -> !Movement.getReachableMap().isActionRequired(end), 3000);
            }
        }
        return false;
    }
}
