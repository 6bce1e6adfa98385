package org.dalvaria.runetek.api.component;

import org.dalvaria.runetek.api.Game;

/**
 * The game's interface settings.
 */
public final class InterfaceOptions {

    private InterfaceOptions() {
        throw new IllegalAccessError();
    }

    /**
     * @return the layout of the game screen, by the root interface that is open, or null
     */
    public static ViewMode getViewMode() {
        // The open root group is compared with each mode's composite. Null when no mode uses that
        // root.
        int root = Game.getClient().getRootInterface();
        for (ViewMode mode : ViewMode.values()) {
            if (mode.composite.getGroup() == root) {
                return mode;
            }
        }
        return null;
    }

    /**
     * @return how the side tabs are laid out
     */
    public static TabLayout getTabLayout() {
        // Only RESIZABLE_MODERN gives BOTTOM_LINE. FIXED, RESIZABLE and a null mode read as
        // CLASSIC.
        return getViewMode() == ViewMode.RESIZABLE_MODERN ? TabLayout.BOTTOM_LINE : TabLayout.CLASSIC;
    }

    public enum ViewMode {
        FIXED(InterfaceComposite.FIXED),
        RESIZABLE(InterfaceComposite.RESIZABLE),
        RESIZABLE_MODERN(InterfaceComposite.RESIZABLE_MODERN);

        private final InterfaceComposite composite;

        ViewMode(InterfaceComposite composite) {
            this.composite = composite;
        }
    }

    public enum TabLayout {
        CLASSIC,
        BOTTOM_LINE
    }

    public enum ChatboxMode {
        SOLID,
        TRANSPARENT
    }

    public enum QuestTabMode {
        QUESTS,
        ACHIEVEMENT_DIARIES
    }

    public enum SocialTabMode {
        FRIENDS,
        IGNORES
    }
}
