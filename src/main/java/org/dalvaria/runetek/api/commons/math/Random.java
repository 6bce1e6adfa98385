package org.dalvaria.runetek.api.commons.math;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random numbers for human-like input. Bounds are inclusive unless named otherwise.
 */
public final class Random {

    private Random() {
        throw new IllegalAccessError();
    }

    private static ThreadLocalRandom random() {
        return ThreadLocalRandom.current();
    }

    /**
     * @return 0 (inclusive) to max (exclusive)
     */
    public static int nextInt(int max) {
        // A max of 0 or less gives 0 instead of throwing.
        return max <= 0 ? 0 : random().nextInt(max);
    }

    /**
     * @return min (inclusive) to max (exclusive); min when the range is empty
     */
    public static int nextInt(int min, int max) {
        // An empty or inverted range gives min instead of throwing.
        return max <= min ? min : random().nextInt(min, max);
    }

    public static long nextLong(long min, long max) {
        // Max is inclusive here, unlike nextInt.
        return max <= min ? min : random().nextLong(min, max + 1);
    }

    public static double nextDouble(double min, double max) {
        return max <= min ? min : random().nextDouble(min, max);
    }

    public static boolean nextBoolean() {
        return random().nextBoolean();
    }

    /**
     * @return min to max, most often near their middle
     */
    public static int mid(int min, int max) {
        // Rounding the double result lets max itself come up.
        return (int) Math.round(mid((double) min, (double) max));
    }

    public static double mid(double min, double max) {
        // The mean of two uniform draws has a triangular spread that peaks at the middle.
        return (nextDouble(min, max) + nextDouble(min, max)) / 2;
    }

    /**
     * @return a point in x from minX to maxX and y from minY to maxY, most often near the middle
     */
    public static Point mid(int minX, int maxX, int minY, int maxY) {
        return new Point(mid(minX, maxX), mid(minY, maxY));
    }

    /**
     * @return min (inclusive) to max (exclusive), most often near min
     */
    public static int low(int min, int max) {
        // The inner draw picks a cap from min + 1 to max, and the outer draws below it. For low(0,
        // 4), 0 comes up with probability (1 + 1/2 + 1/3 + 1/4) / 4, about 0.52.
        return nextInt(min, nextInt(min + 1, max + 1));
    }

    public static Point nextPoint(Rectangle rectangle) {
        // x runs from rectangle.x to x + width - 1, and y likewise.
        return new Point(nextInt(rectangle.x, rectangle.x + rectangle.width),
                nextInt(rectangle.y, rectangle.y + rectangle.height));
    }

    /**
     * @return a random element, or null from an empty array
     */
    public static <T> T nextElement(T[] array) {
        return array.length == 0 ? null : array[nextInt(array.length)];
    }

    public static <T> T nextElement(Collection<T> collection) {
        // Copied to a list for indexed access.
        return collection.isEmpty() ? null : new ArrayList<>(collection).get(nextInt(collection.size()));
    }
}
