package org.dalvaria.runetek.api.component.tab;

/**
 * The side tabs of the game screen: the interface each shows, and the action of its tab stone.
 */
public enum Tab {
    /**
     * Each tab pairs the group id of the interface it shows with the tab stone's action text; the
     * stone is found by matching that text, ignoring case.
     */
    COMBAT(593, "Combat Options"),
    SKILLS(320, "Skills"),
    QUESTS(399, "Quest List"),
    INVENTORY(149, "Inventory"),
    EQUIPMENT(387, "Worn Equipment"),
    PRAYER(541, "Prayer"),
    MAGIC(218, "Magic"),
    FRIENDS(429, "Friends List"),
    LOGOUT(182, "Logout"),
    SETTINGS(116, "Settings"),
    EMOTES(216, "Emotes"),
    MUSIC(239, "Music Player");

    private final int group;
    private final String action;

    Tab(int group, String action) {
        this.group = group;
        this.action = action;
    }

    public int getGroup() {
        return group;
    }

    /**
     * @return the action of the tab stone that opens it
     */
    public String getAction() {
        return action;
    }
}
