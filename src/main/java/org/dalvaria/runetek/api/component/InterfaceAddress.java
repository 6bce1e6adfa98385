package org.dalvaria.runetek.api.component;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;

/**
 * Where a component is found: the first component of a group that a filter accepts, which stays right when the
 * game moves the group's children.
 */
public class InterfaceAddress {

    private final int group;
    private final Predicate<? super InterfaceComponent> filter;

    public InterfaceAddress(int group, Predicate<? super InterfaceComponent> filter) {
        this.group = group;
        this.filter = filter;
    }

    /**
     * @return the component, or null
     */
    public InterfaceComponent resolve() {
        // Resolved again on each call, so the component is found after it moves. Null when nothing
        // matches.
        return Interfaces.getFirst(group, filter);
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }
}
