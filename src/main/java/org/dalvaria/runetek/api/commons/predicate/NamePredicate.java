package org.dalvaria.runetek.api.commons.predicate;

import java.util.function.Predicate;

import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.Onymous;

/**
 * Accepts what has one of the names, ignoring case.
 */
public class NamePredicate<T extends Onymous> implements Predicate<T> {

    private final String[] names;

    public NamePredicate(String... names) {
        this.names = names;
    }

    @Override
    public boolean test(T t) {
        // Null elements and null names are never accepted.
        return t != null && t.getName() != null && ArrayUtils.containsExactInsensitive(names, t.getName());
    }
}
