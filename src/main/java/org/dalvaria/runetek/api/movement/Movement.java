package org.dalvaria.runetek.api.movement;

import java.util.ArrayList;
import java.util.List;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.input.menu.ActionOpcodes;
import org.dalvaria.runetek.api.input.menu.interaction.MenuAction;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;
import org.dalvaria.runetek.api.movement.path.BresenhamPath;
import org.dalvaria.runetek.api.movement.path.HpaPath;
import org.dalvaria.runetek.api.movement.path.Path;
import org.dalvaria.runetek.api.movement.pathfinding.AStar;
import org.dalvaria.runetek.api.movement.pathfinding.executor.PathExecutor;
import org.dalvaria.runetek.api.movement.pathfinding.graph.Edge;
import org.dalvaria.runetek.api.movement.pathfinding.region.graph.TileEdge;
import org.dalvaria.runetek.api.movement.pathfinding.region.graph.TileNode;
import org.dalvaria.runetek.api.movement.pathfinding.region.graph.TilePath;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Reachable;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.movement.position.ScenePosition;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Scene;

/**
 * The local player's walking.
 */
public final class Movement {

    private static final int RUN_VARP = 173;
    private static final MovementDebug debug = new MovementDebug();

    private Movement() {
        throw new IllegalAccessError();
    }

    public static MovementDebug getDebug() {
        return debug;
    }

    public static boolean isRunEnabled() {
        // Run counts as on only when the varp is exactly 1.
        return Varps.get(RUN_VARP) == 1;
    }

    /**
     * @return the tile the player walks to, or null
     */
    public static Position getDestination() {
        int x = Game.getClient().getDestinationX();
        int y = Game.getClient().getDestinationY();
        // The client reports (0, 0) when no destination is set, so that tile is never returned.
        // The scene coordinates are taken on the current floor and turned into world ones.
        return x == 0 && y == 0 ? null : new ScenePosition(x, y, Scene.getFloorLevel()).toWorld();
    }

    public static boolean isDestinationSet() {
        return getDestination() != null;
    }

    /**
     * Has the game walk to the tile, as "Walk here" on it does.
     */
    public static void setWalkFlag(Positionable positionable) {
        ScenePosition tile = positionable.getPosition().toScene();
        // arg1 and arg2 carry the scene x and y; arg0 is 0.
        new MenuAction(ActionOpcodes.WALK_HERE, 0, tile.getX(), tile.getY(), "Walk here", "").process();
    }

    /**
     * @return whether the game then walks to the tile
     */
    public static boolean setWalkFlagWithConfirm(Positionable positionable) {
        setWalkFlag(positionable);
        // Succeeds only once the destination the client reports equals the wanted tile; false
        // after 1200 ms otherwise.
        return Time.sleepUntil(() -> positionable.getPosition().equals(getDestination()), 1200);
    }

    public static Reachable getReachableMap(Positionable start) {
        return new Reachable(start.getPosition());
    }

    public static Reachable getReachableMap() {
        return getReachableMap(Players.getLocal());
    }

    /**
     * @param object whether the positionable is an object, which is reached from a tile beside it
     */
    public static boolean isWalkable(Positionable positionable, boolean object) {
        return getReachableMap().isReachable(positionable.getPosition(), object);
    }

    public static boolean isWalkable(Positionable positionable) {
        return isWalkable(positionable, false);
    }

    /**
     * @return whether the player can get to the positionable without opening a door on the way
     */
    public static boolean isInteractable(Positionable positionable, boolean object) {
        Reachable reachable = getReachableMap();
        Position position = positionable.getPosition();
        return reachable.isReachable(position, object) && !reachable.isActionRequired(position);
    }

    public static boolean isInteractable(Positionable positionable) {
        // Treats the target as an object by default, unlike isWalkable, which treats it as a tile.
        return isInteractable(positionable, true);
    }

    /**
     * @return the tile path through the loaded scene from the start to the end (or beside it, when it is blocked), or
     * null
     */
    public static TilePath buildPathInternal(Positionable from, Positionable to) {
        Position start = from.getPosition();
        Position end = to.getPosition();
        // Both ends must be in the loaded scene; otherwise null, and buildPath falls back to the
        // other kinds of path.
        if (!Scene.isLoaded(start) || !Scene.isLoaded(end)) {
            return null;
        }
        // A blocked end can't be stood on, so any of the eight tiles around it is accepted as the
        // goal.
        boolean besideEnd = Scene.isBlocked(end);
        // The heuristic is the larger of the x and y gaps, which does not overestimate while every
        // step costs at least 1. At most a scene's area of nodes is expanded.
        List<TileEdge> edges = AStar.search(new TileNode(start),
                node -> node.getPosition().equals(end) || besideEnd && isBeside(node.getPosition(), end),
                TileNode::getNeighbors,
                node -> Math.max(Math.abs(node.getX() - end.getX()), Math.abs(node.getY() - end.getY())),
                Scene.SIZE * Scene.SIZE);
        // A start that already meets the goal gives an empty path, not null.
        return edges == null ? null : new TilePath(new ArrayList<Edge>(edges));
    }

    private static boolean isBeside(Position a, Position b) {
        // True for the eight tiles around b, never for b itself.
        return Math.max(Math.abs(a.getX() - b.getX()), Math.abs(a.getY() - b.getY())) == 1;
    }

    /**
     * @return a tile path when both ends are in the loaded scene, else a path on the hierarchical graph, else the
     * straight line
     */
    public static Path buildPath(Positionable from, Positionable to) {
        Path path = buildPathInternal(from, to);
        if (path == null) {
            path = HpaPath.build(from.getPosition(), to.getPosition());
        }
        // BresenhamPath.build never returns null, so buildPath always gives a path.
        return path != null ? path : BresenhamPath.build(from, to);
    }

    public static Path buildPath(Positionable to) {
        return buildPath(Players.getLocal(), to);
    }

    /**
     * Takes the next step of a path to the positionable.
     */
    public static boolean walkTo(Positionable positionable, PathExecutor executor) {
        Path path = buildPath(positionable);
        // One step per call; the path is rebuilt each time, so the caller calls again until there.
        return path != null && path.walk(executor);
    }

    public static boolean walkTo(Positionable positionable) {
        return walkTo(positionable, PathExecutor.getPathExecutorSupplier().get());
    }
}
