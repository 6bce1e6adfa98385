package org.dalvaria.runetek.api.commons.predicate;

import java.util.function.Predicate;

import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.Identifiable;

/**
 * Accepts what has one of the ids.
 */
public class IdPredicate<T extends Identifiable> implements Predicate<T> {

    /**
     * An empty id list accepts nothing.
     */
    private final int[] ids;

    public IdPredicate(int... ids) {
        this.ids = ids;
    }

    @Override
    public boolean test(T t) {
        // Null is never accepted.
        return t != null && ArrayUtils.contains(ids, t.getId());
    }
}
