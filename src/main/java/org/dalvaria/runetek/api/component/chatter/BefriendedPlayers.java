package org.dalvaria.runetek.api.component.chatter;

import java.util.Arrays;
import java.util.function.Predicate;

import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.providers.RSBefriendedPlayer;

/**
 * The friends list.
 */
public final class BefriendedPlayers {

    private BefriendedPlayers() {
        throw new IllegalAccessError();
    }

    public static RSBefriendedPlayer[] getAll() {
        return Game.getClient().getFriends();
    }

    /**
     * Null when no friend matches. Otherwise the first match in the client's list order is
     * returned.
     */
    public static RSBefriendedPlayer getFirst(Predicate<? super RSBefriendedPlayer> filter) {
        RSBefriendedPlayer[] friends = getAll(filter);
        return friends.length > 0 ? friends[0] : null;
    }

    public static RSBefriendedPlayer[] getAll(Predicate<? super RSBefriendedPlayer> filter) {
        // A new array of the matches, empty when none match.
        return Arrays.stream(Game.getClient().getFriends()).filter(filter).toArray(RSBefriendedPlayer[]::new);
    }
}
