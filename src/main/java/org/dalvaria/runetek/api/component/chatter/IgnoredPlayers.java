package org.dalvaria.runetek.api.component.chatter;

import java.util.Arrays;
import java.util.function.Predicate;

import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.providers.RSIgnoredPlayer;

/**
 * The ignore list.
 */
public final class IgnoredPlayers {

    private IgnoredPlayers() {
        throw new IllegalAccessError();
    }

    public static RSIgnoredPlayer[] getAll(Predicate<? super RSIgnoredPlayer> filter) {
        // A new array of the matches, empty when none match.
        return Arrays.stream(Game.getClient().getIgnoredPlayers()).filter(filter).toArray(RSIgnoredPlayer[]::new);
    }

    public static String decodeString(String s) {
        // Gives back its argument unchanged.
        return s;
    }
}
