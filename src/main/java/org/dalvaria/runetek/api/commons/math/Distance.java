package org.dalvaria.runetek.api.commons.math;

import java.util.Arrays;
import java.util.Comparator;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Players;

/**
 * Distances between positionables. Something that is missing, or on another floor, is infinitely far.
 */
public final class Distance {

    /**
     * Straight-line distance in tiles; the floor is not passed to the evaluator.
     */
    private static final DistanceEvaluator EUCLIDEAN = (x1, y1, x2, y2) -> Math.hypot(x1 - x2, y1 - y2);

    private Distance() {
        throw new IllegalAccessError();
    }

    public static DistanceEvaluator getDefaultEvaluator() {
        return EUCLIDEAN;
    }

    public static double between(Positionable a, Positionable b) {
        return evaluate(EUCLIDEAN, a, b);
    }

    public static double evaluate(DistanceEvaluator evaluator, Positionable a, Positionable b) {
        Position from = a == null ? null : a.getPosition();
        Position to = b == null ? null : b.getPosition();
        // Missing positions and different floors give infinity, so they never count as nearest.
        if (from == null || to == null || from.getFloorLevel() != to.getFloorLevel()) {
            return Double.POSITIVE_INFINITY;
        }
        return evaluator.evaluate(from.getX(), from.getY(), to.getX(), to.getY());
    }

    /**
     * @return the candidate nearest to from that the filter accepts, or null
     */
    public static <T extends Positionable> T getNearest(T[] candidates, Positionable from, Predicate<? super T> filter) {
        T nearest = null;
        double best = Double.POSITIVE_INFINITY;
        for (T candidate : candidates) {
            double distance = between(from, candidate);
            if (filter.test(candidate) && distance < best) {
                best = distance;
                nearest = candidate;
            }
        }
        return nearest;
    }

    /**
     * Sorts by distance to the local player, nearest first.
     */
    public static <T extends Positionable> T[] sort(T[] positionables, DistanceEvaluator evaluator) {
        return sort(positionables, evaluator, false);
    }

    /**
     * Sorts by distance to the local player, nearest first, or farthest first when reversed.
     */
    public static <T extends Positionable> T[] sort(T[] positionables, DistanceEvaluator evaluator, boolean reversed) {
        // The local player is read once, so each comparison uses the same origin.
        Positionable local = Players.getLocal();
        Comparator<T> byDistance = Comparator.comparingDouble(p -> evaluate(evaluator, local, p));
        // Sorts the given array in place and returns it. Infinite distances sort last, or first
        // when reversed; equal distances keep their order.
        Arrays.sort(positionables, reversed ? byDistance.reversed() : byDistance);
        return positionables;
    }
}
