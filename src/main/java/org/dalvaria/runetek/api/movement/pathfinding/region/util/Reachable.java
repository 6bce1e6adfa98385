package org.dalvaria.runetek.api.movement.pathfinding.region.util;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.HpaGenerationData;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;

/**
 * The tiles of the loaded scene that can be walked to from a start, some of them only through doors.
 */
public class Reachable {

    /**
     * Only straight steps are flooded, so tiles are never reached by a diagonal step.
     */
    private static final Direction[] STEPS = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

    /**
     * The reached tiles; true for those reached only through a door.
     */
    private final Map<Position, Boolean> reached = new HashMap<>();

    /**
     * The first pass reaches tiles without doors. The second pass starts from each of those and
     * adds the tiles behind doors, marked true.
     */
    public Reachable(Position start) {
        flood(start, false);
        // The keys are copied first because flood keeps adding to reached, and iterating the live
        // key set would throw.
        for (Position tile : reached.keySet().toArray(new Position[0])) {
            flood(tile, true);
        }
    }

    private void flood(Position from, boolean throughDoors) {
        Deque<Position> queue = new ArrayDeque<>();
        queue.add(from);
        // putIfAbsent keeps a start's existing mark, so first-pass starts stay false.
        reached.putIfAbsent(from, throughDoors);
        while (!queue.isEmpty()) {
            Position tile = queue.poll();
            for (Direction direction : STEPS) {
                Position next = tile.translate(direction.getXOff(), direction.getYOff());
                // A reached tile keeps its first mark, so a tile reachable without doors is never
                // marked true. The flood stops at the edge of the loaded scene.
                if (reached.containsKey(next) || !Scene.isLoaded(next)) {
                    continue;
                }
                // true lets a step leave a start tile that can't be stood on.
                boolean walkable = CollisionFlags.checkWalkable(direction, Scene.getCollisionFlag(tile),
                        Scene.getCollisionFlag(next), true);
                // A door step needs a target that can be stood on and a door on either tile. Plain
                // steps taken in the second pass are marked true as well.
                boolean door = throughDoors && !walkable && !Scene.isBlocked(next)
                        && (containsDoor(direction, tile) || containsDoor(direction.opposite(), next));
                if (walkable || door) {
                    reached.put(next, throughDoors);
                    queue.add(next);
                }
            }
        }
    }

    /**
     * @param object whether the position holds an object, which is reached from a tile beside it
     */
    public boolean isReachable(Position position, boolean object) {
        // With object set, any of the eight neighbours counts, diagonals included.
        if (reached.containsKey(position)) {
            return true;
        }
        if (object) {
            for (Direction direction : Direction.values()) {
                if (reached.containsKey(position.translate(direction.getXOff(), direction.getYOff()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return whether the tile is reached only through a door
     */
    public boolean isActionRequired(Position position) {
        // An unreached tile gives null and so false, the same as a tile reached without doors.
        return Boolean.TRUE.equals(reached.get(position));
    }

    /**
     * @return the reached tile beside the object that is nearest to it, or null
     */
    public Position findNearestAccessiblePosition(SceneObject object) {
        Position center = object.getPosition();
        Position nearest = null;
        for (Direction direction : Direction.values()) {
            Position tile = center.translate(direction.getXOff(), direction.getYOff());
            // A diagonal neighbour is taken only while nothing is found yet, and a straight one
            // always replaces it. So the last reached straight neighbour in Direction order wins,
            // else the first reached diagonal.
            if (reached.containsKey(tile) && (nearest == null || direction.getXOff() == 0 || direction.getYOff() == 0)) {
                nearest = tile;
            }
        }
        return nearest;
    }

    /**
     * @return a door on the tile, or null
     */
    public static SceneObject findDoor(Positionable positionable) {
        Position position = positionable.getPosition();
        // The first object that isDoor accepts is returned; the rest are not checked.
        for (SceneObject object : SceneObjects.getAt(position)) {
            if (HpaGenerationData.isDoor(position, object.getName(), object.getActions(), object.getId())) {
                return object;
            }
        }
        return null;
    }

    /**
     * @return a door on the tile or on the next tile in the direction, or null
     */
    public static SceneObject findDoor(Direction direction, Positionable positionable) {
        // A door on the tile itself wins; the next tile is searched only when the tile has none.
        SceneObject door = findDoor(positionable);
        return door != null ? door
                : findDoor(positionable.getPosition().translate(direction.getXOff(), direction.getYOff()));
    }

    public static boolean containsDoor(Direction direction, Position position) {
        return findDoor(direction, position) != null;
    }

    public static String decryptString(String s) {
        return s;
    }

    public static String IiIIiiiiiiIii(String s) {
        return s;
    }
}
