package org.dalvaria.runetek.api.query;

import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * Narrows what a source gives with filters, and reads the results when asked.
 */
public class QueryBuilder<T> {

    private final Supplier<? extends List<T>> source;
    /**
     * Starts out accepting everything; each filter call adds another condition with AND.
     */
    private Predicate<T> filter = t -> true;

    public QueryBuilder(Supplier<? extends List<T>> source) {
        this.source = source;
    }

    public QueryBuilder<T> filter(Predicate<? super T> predicate) {
        // Changes this builder and returns it, so a reused builder keeps its earlier filters.
        filter = filter.and(predicate);
        return this;
    }

    public List<T> results() {
        // Reads the source afresh and returns a new list on every call.
        return source.get().stream().filter(filter).collect(Collectors.toList());
    }

    public static String decryptString(String s) {
        return s;
    }
}
