package org.dalvaria.runetek.api.commons;

import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import org.dalvaria.runetek.adapter.Adapter;

/**
 * Maps what a supplier reads from the game, falling back to a default when there is nothing to read: the supplier
 * gives null, or fails on a missing part of the game (a null client, player ...).
 */
public final class Functions {

    private Functions() {
        throw new IllegalAccessError();
    }

    /**
     * Only NullPointerException becomes null; any other exception from the supplier propagates.
     */
    private static <T> T read(Supplier<T> supplier) {
        try {
            return supplier.get();
        } catch (NullPointerException e) {
            return null;
        }
    }

    public static <T, R> R mapOrDefault(Supplier<T> supplier, Function<T, R> mapper, R defaultValue) {
        T value = read(supplier);
        // The mapper runs outside the catch, so an exception it throws is not turned into the
        // default.
        return value == null ? defaultValue : mapper.apply(value);
    }

    /**
     * Takes a ToIntFunction so the result stays a primitive int.
     */
    public static <T> int mapOrDefault(Supplier<T> supplier, ToIntFunction<T> mapper, int defaultValue) {
        T value = read(supplier);
        return value == null ? defaultValue : mapper.applyAsInt(value);
    }

    public static <T> boolean mapOrElse(Supplier<T> supplier, ToBooleanFunction<T> mapper, boolean defaultValue) {
        T value = read(supplier);
        return value == null ? defaultValue : mapper.applyAsBoolean(value);
    }

    /**
     * Gives false when there is nothing to read.
     */
    public static <T> boolean mapOrElse(Supplier<T> supplier, ToBooleanFunction<T> mapper) {
        return mapOrElse(supplier, mapper, false);
    }

    public static <T, R> R mapOrNull(Supplier<T> supplier, Function<T, R> mapper) {
        return mapOrDefault(supplier, mapper, null);
    }

    /**
     * The same as mapOrDefault, with the result bounded to adapters.
     */
    public static <P, A extends Adapter<?, ?>> A wrapOrDefault(Supplier<P> supplier, Function<P, A> wrapper,
                                                               A defaultValue) {
        return mapOrDefault(supplier, wrapper, defaultValue);
    }

    public static String decode(String s) {
        return s;
    }
}
