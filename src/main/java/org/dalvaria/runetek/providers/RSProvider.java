package org.dalvaria.runetek.providers;

/**
 * A part of the game client that the hooks make readable: the injected client classes implement these interfaces.
 */
public interface RSProvider {
}
