package org.dalvaria.runetek.api.movement.pathfinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

import org.dalvaria.runetek.api.movement.pathfinding.graph.Edge;
import org.dalvaria.runetek.api.movement.pathfinding.graph.Node;

/**
 * The A* search that both the tile paths and the hierarchical paths use.
 */
public final class AStar {

    private AStar() {
        throw new IllegalAccessError();
    }

    /**
     * @param neighbors the edges that leave a node
     * @param heuristic a node's estimated cost to the goal, never more than the real one
     * @param limit     how many nodes may be expanded before the search gives up
     * @return the cheapest edges from the start to a node the goal accepts, or null
     */
    @SuppressWarnings("unchecked")
    public static <N extends Node, E extends Edge> List<E> search(N start, Predicate<N> goal,
                                                                 Function<N, Collection<E>> neighbors,
                                                                 ToDoubleFunction<N> heuristic, int limit) {
        Map<N, Double> costs = new HashMap<>();
        Map<N, E> via = new HashMap<>();
        // Entries pair a node with its estimated total cost. A node may be queued more than once;
        // older entries stay and are expanded again.
        PriorityQueue<Object[]> open = new PriorityQueue<>(Comparator.comparingDouble(entry -> (double) entry[1]));
        costs.put(start, 0.0);
        open.add(new Object[]{start, heuristic.applyAsDouble(start)});
        int expanded = 0;
        // expanded counts every poll, repeats included, so limit bounds the work done, not the
        // distinct nodes.
        while (!open.isEmpty() && expanded++ < limit) {
            N node = (N) open.poll()[0];
            if (goal.test(node)) {
                List<E> path = new ArrayList<>();
                // Follows each node's incoming edge back to the start, which has none; a goal at
                // the start gives an empty list.
                for (E edge = via.get(node); edge != null; edge = via.get((N) edge.getStart())) {
                    path.add(edge);
                }
                Collections.reverse(path);
                return path;
            }
            for (E edge : neighbors.apply(node)) {
                N next = (N) edge.getEnd();
                // Only a strictly cheaper cost replaces a node's edge, so on a tie the first edge
                // found stays.
                double cost = costs.get(node) + edge.getCost();
                if (cost < costs.getOrDefault(next, Double.POSITIVE_INFINITY)) {
                    costs.put(next, cost);
                    via.put(next, edge);
                    open.add(new Object[]{next, cost + heuristic.applyAsDouble(next)});
                }
            }
        }
        return null;
    }
}
