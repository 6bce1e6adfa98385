package org.dalvaria.runetek.api.commons.predicate;

import java.util.function.Predicate;

public final class Predicates {

    private Predicates() {
        throw new IllegalAccessError();
    }

    public static <T> Predicate<T> always() {
        return t -> true;
    }

    /**
     * @return the first element the predicate accepts, or null
     */
    public static <T> T firstMatching(Predicate<? super T> predicate, T[] elements) {
        for (T element : elements) {
            if (predicate.test(element)) {
                return element;
            }
        }
        return null;
    }

    public static <T> T firstMatching(Predicate<? super T> predicate, Iterable<T> elements) {
        for (T element : elements) {
            if (predicate.test(element)) {
                return element;
            }
        }
        return null;
    }

    /**
     * @return whether the predicate accepts any element
     */
    public static <T> boolean matching(Predicate<? super T> predicate, T[] elements) {
        return firstMatching(predicate, elements) != null;
    }
}
