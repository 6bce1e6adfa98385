/*
 * Holds an integer interval whose bounds are sorted on creation, so of(5, 2) equals of(2, 5);
 * within checks membership with both ends inclusive, and random delegates to the utility
 * forwarder.
 */
package org.dalvaria.runetek.api.commons;

import java.util.Arrays;

import org.dalvaria.UtilityApiForwarder;

public final class Range {

    private final int min, max;

    public static Range of(int min, int max) {
        return new Range(min, max);
    }

    private Range(int min, int max) {
        this.min = Math.min(min, max);
        this.max = Math.max(min, max);
    }

    public boolean within(int i) {
        return i <= max && i >= min;
    }

    public int random() {
        return UtilityApiForwarder.randomInRange(min, max);
    }

    public int[] fill() {
        // The length is max - min, so of(2, 5) fills {2, 3, 4}.
        int[] array = new int[max - min];
        Arrays.setAll(array, i -> min + i);
        return array;
    }
}
