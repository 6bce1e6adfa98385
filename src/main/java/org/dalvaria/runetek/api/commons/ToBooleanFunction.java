package org.dalvaria.runetek.api.commons;

/**
 * Like ToIntFunction, this avoids boxing the boolean result.
 */
@FunctionalInterface
public interface ToBooleanFunction<T> {

    boolean applyAsBoolean(T value);
}
