package org.dalvaria.runetek.api.commons;

import java.util.stream.IntStream;

/**
 * A convenience class for accessing simple streaming functionality
 */
public final class Streams {

    /**
     * prevent instantiation
     */
    private Streams() {
        // Throwing here stops instantiation even through reflection.
        throw new IllegalAccessError();
    }

    /**
     * Provides an ascending stream from zero to an exclusive bound
     *
     * @param endExclusive the exclusive upper-bound
     * @return the int stream
     */
    public static IntStream intRange(int endExclusive) {
        // For example, intRange(3) gives 0, 1, 2, and a bound of zero or less gives an empty
        // stream.
        return IntStream.range(0, endExclusive);
    }
}
