package org.dalvaria.runetek.api.commons.math;

/**
 * Measures the distance between two tiles.
 */
@FunctionalInterface
public interface DistanceEvaluator {

    /**
     * x and y of two tiles; the floor is handled by the caller.
     */
    double evaluate(int x1, int y1, int x2, int y2);
}
