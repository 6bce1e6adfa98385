package org.dalvaria.runetek.api.component;

/**
 * The game's root interfaces, one for each layout of the game screen.
 */
public enum InterfaceComposite {
    /**
     * Each constant holds its root group index, and ViewMode matches on these.
     */
    FIXED(548),
    RESIZABLE(161),
    RESIZABLE_MODERN(164);

    private final int group;

    InterfaceComposite(int group) {
        this.group = group;
    }

    public int getGroup() {
        return group;
    }
}
