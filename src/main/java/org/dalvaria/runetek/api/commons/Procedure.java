package org.dalvaria.runetek.api.commons;

import java.util.Objects;

/**
 * Based on {@link java.util.function.Supplier} but returns expectantly a {@link Boolean}
 * or "procedures" (functions that return an expected boolean output based on some
 * conditional load)
 *
 */
public interface Procedure {

    /**
     * Invokes this procedure and expects a boolean output
     * @return the boolean output
     */
    boolean invoke();

    /**
     * Composes this procedure with another one. The composed procedure always invokes both
     * and returns true only if both returned true
     *
     * @param after the procedure to apply after this operation
     * @return this composed procedure
     */
    default Procedure andThen(Procedure after) {
        Objects.requireNonNull(after);
        // Both procedures always run, this one first, so the second's side effects happen even
        // when the first fails.
        return () -> {
            boolean previous = invoke();
            boolean next = after.invoke();
            return previous && next;
        };
    }

    /**
     * Invokes this Procedure and, only if it returned true, the given procedure
     *
     * @param after the procedure to invoke if this one succeeds
     * @return true if both procedures returned true
     */
    default boolean ifThen(Procedure after) {
        // Short-circuits, so the given procedure runs only when this one returns true.
        return invoke() && after.invoke();
    }

}
