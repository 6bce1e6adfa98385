package org.dalvaria;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.component.Interfaces;

/**
 * Static forwards to the game API.
 */
public class InterfaceFilterApi {

    /**
     * The typed filter is checked at compile time, unlike the raw filters elsewhere.
     */
    public static InterfaceComponent[] getFiltered(int group, Predicate<InterfaceComponent> filter) {
        return Interfaces.get(group, filter);
    }
}
