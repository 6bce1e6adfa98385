package org.dalvaria.runetek.api;

import java.util.Arrays;
import java.util.function.Predicate;

import org.dalvaria.runetek.providers.RSWorld;

/**
 * The game's world list.
 */
public final class Worlds {

    private Worlds() {
        throw new IllegalAccessError();
    }

    public static int getCurrent() {
        return Game.getClient().getCurrentWorld();
    }

    public static RSWorld[] getLoaded(Predicate<? super RSWorld> filter) {
        // Filters the whole loaded list on every call and returns a new array.
        return Arrays.stream(Game.getClient().getWorlds()).filter(filter).toArray(RSWorld[]::new);
    }

    /**
     * @return the first world the filter accepts, or null
     */
    public static RSWorld get(Predicate<? super RSWorld> filter) {
        // Gives the first match in list order, or null when none is accepted.
        RSWorld[] worlds = getLoaded(filter);
        return worlds.length > 0 ? worlds[0] : null;
    }

    public static RSWorld get(int id) {
        return get(world -> world.getId() == id);
    }

    public static String decode(String s) {
        return s;
    }
}
