package org.dalvaria.runetek.api.movement.transportation;

import org.dalvaria.runetek.api.component.Interfaces;

/**
 * The gnome gliders' map.
 */
public final class GnomeGlider {

    /**
     * Interface group of the gliders' map.
     */
    private static final int GROUP = 138;

    private GnomeGlider() {
        throw new IllegalAccessError();
    }

    public static boolean isInterfaceOpen() {
        return Interfaces.isOpen(GROUP);
    }
}
