package org.dalvaria.runetek.api.component;

/**
 * The house options of the settings tab.
 */
public final class HouseOptions {

    private static final int GROUP = 370;

    private HouseOptions() {
        throw new IllegalAccessError();
    }

    public static boolean isOpen() {
        // Open only while the group is among the open interfaces.
        return Interfaces.isOpen(GROUP);
    }
}
