package org.dalvaria.runetek.api.component.chatter;

/**
 * Whose messages a chat channel shows.
 */
public enum ChatMode {
    ON,
    FRIENDS,
    OFF,
    HIDE
}
