package org.dalvaria.runetek.api.commons;

import java.util.Objects;

public final class ArrayUtils {

    private ArrayUtils() {
        throw new IllegalAccessError();
    }

    public static boolean contains(int[] array, int value) {
        for (int i : array) {
            if (i == value) {
                return true;
            }
        }
        return false;
    }

    public static boolean contains(Object[] array, Object value) {
        for (Object o : array) {
            // Objects.equals lets a null value match a null element.
            if (Objects.equals(o, value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return whether an element equals the value, ignoring case
     */
    public static boolean containsExactInsensitive(String[] array, String value) {
        for (String s : array) {
            if (s != null && s.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }
}
