package org.dalvaria.runetek.api.movement.path;

import java.util.Collections;
import java.util.List;

import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.pathfinding.AStar;
import org.dalvaria.runetek.api.movement.pathfinding.executor.PathExecutor;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.HpaGenerationData;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.cache.AbstractHpaCache;
import org.dalvaria.runetek.api.movement.pathfinding.region.graph.TileEdge;
import org.dalvaria.runetek.api.movement.pathfinding.region.graph.TileNode;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;

/**
 * A path across scenes, searched on the hierarchical path-finding graph: each step walks a tile path to the
 * farthest of its nodes that is loaded, or takes the floor change it stands at.
 */
public class HpaPath implements Path {

    /**
     * Edges of this type change the floor level; their start holds the object that does it.
     */
    public static final int PLANE_CHANGE = 4;

    private final List<TileEdge> edges;

    private HpaPath(List<TileEdge> edges) {
        this.edges = edges;
    }

    private static TileNode nearestNode(AbstractHpaCache cache, Position position) {
        TileNode nearest = null;
        for (TileNode node : cache.getNodes()) {
            Position at = node.getPosition();
            // Only nodes on the position's floor count; null when that floor has none.
            if (at.getFloorLevel() == position.getFloorLevel() && (nearest == null
                    || distance(at, position) < distance(nearest.getPosition(), position))) {
                nearest = node;
            }
        }
        return nearest;
    }

    private static double distance(Position a, Position b) {
        return Math.hypot(a.getX() - b.getX(), a.getY() - b.getY());
    }

    /**
     * @return the path between the graph's nodes nearest to the start and the end, or null
     */
    public static HpaPath build(Position start, Position end) {
        AbstractHpaCache cache = AbstractHpaCache.getInstance();
        if (cache == null) {
            return null;
        }
        TileNode from = nearestNode(cache, start);
        TileNode to = nearestNode(cache, end);
        if (from == null || to == null) {
            return null;
        }
        // No expansion limit; the heuristic is the straight-line distance to the end node.
        List<TileEdge> edges = AStar.search(from, to::equals, cache::getEdges,
                node -> distance(node.getPosition(), to.getPosition()), Integer.MAX_VALUE);
        // When both ends snap to the same node the path is empty, and walk then always returns
        // false.
        return edges == null ? null : new HpaPath(from.equals(to) ? Collections.emptyList() : edges);
    }

    @Override
    public boolean walk(PathExecutor executor) {
        // Goes from the last edge back towards the first, so the farthest usable edge wins.
        for (int i = edges.size() - 1; i >= 0; i--) {
            TileEdge edge = edges.get(i);
            Position end = edge.getEnd().getPosition();
            // A floor change is taken only when its start is within 2 of the player; otherwise the
            // edge is tried like any other.
            if (edge.getType() == PLANE_CHANGE && edge.getStart().getPosition().distance() < 2) {
                return changePlane(edge);
            }
            // The end must be loaded and on the player's floor, as the tile path only works within
            // the loaded scene.
            if (Scene.isLoaded(end) && end.getFloorLevel() == Scene.getFloorLevel()) {
                Path local = Movement.buildPathInternal(Players.getLocal(), end);
                if (local != null) {
                    return local.walk(executor);
                }
            }
        }
        return false;
    }

    private static boolean changePlane(TileEdge edge) {
        // Up only when the end's plane is higher; an equal plane counts as down.
        boolean up = edge.getEnd().getPlane() > edge.getStart().getPlane();
        for (SceneObject object : SceneObjects.getAt(edge.getStart().getPosition())) {
            // Returns on the first action found, so only the first object offering one is tried.
            for (String action : HpaGenerationData.getPlaneChangeAction(up, object.getActions())) {
                return object.interact(action);
            }
        }
        return false;
    }
}
