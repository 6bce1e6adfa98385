package org.dalvaria.runetek.api.movement.transportation;

import org.dalvaria.runetek.api.component.Interfaces;

/**
 * The spirit trees' list of destinations.
 */
public final class SpiritTree {

    /**
     * Interface group of the spirit trees' list.
     */
    private static final int GROUP = 187;

    private SpiritTree() {
        throw new IllegalAccessError();
    }

    public static boolean isInterfaceOpen() {
        return Interfaces.isOpen(GROUP);
    }
}
