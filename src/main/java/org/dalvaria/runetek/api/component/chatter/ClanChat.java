package org.dalvaria.runetek.api.component.chatter;

import java.util.Arrays;
import java.util.function.Predicate;

import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.providers.RSClanMember;

/**
 * The members of the clan chat the player is in.
 */
public final class ClanChat {

    private ClanChat() {
        throw new IllegalAccessError();
    }

    public static RSClanMember[] getMembers() {
        return Game.getClient().getClanMembers();
    }

    public static RSClanMember[] getMembers(Predicate<? super RSClanMember> filter) {
        // A new array holding only the members the filter accepts, empty when none do. The
        // client's list is read on each call.
        return Arrays.stream(Game.getClient().getClanMembers()).filter(filter).toArray(RSClanMember[]::new);
    }
}
