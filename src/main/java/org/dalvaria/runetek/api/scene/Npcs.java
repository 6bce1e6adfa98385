package org.dalvaria.runetek.api.scene;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.predicate.NamePredicate;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.providers.RSNpc;

/**
 * The npcs of the scene.
 */
public final class Npcs {

    private Npcs() {
        throw new IllegalAccessError();
    }

    public static Npc[] getLoaded(Predicate<? super Npc> filter) {
        List<Npc> npcs = new ArrayList<>();
        for (RSNpc npc : Game.getClient().getNpcs()) {
            Npc wrapped = npc == null ? null : new Npc(npc);
            if (wrapped != null && filter.test(wrapped)) {
                npcs.add(wrapped);
            }
        }
        return npcs.toArray(new Npc[0]);
    }

    public static Npc[] getLoaded() {
        return getLoaded(Predicates.always());
    }

    /**
     * @return the npc at the index of the client's npc array, or null
     */
    public static Npc getAt(int index) {
        RSNpc[] npcs = Game.getClient().getNpcs();
        return index >= 0 && index < npcs.length && npcs[index] != null ? new Npc(npcs[index]) : null;
    }

    public static Npc getNearest(Predicate<? super Npc> filter) {
        return Distance.getNearest(getLoaded(), Players.getLocal(), filter);
    }

    public static Npc getNearest(String... names) {
        return getNearest(new NamePredicate<>(names));
    }

    public static Npc[] getSorted(Comparator<? super Npc> comparator, Predicate<? super Npc> filter) {
        Npc[] npcs = getLoaded(filter);
        Arrays.sort(npcs, comparator);
        return npcs;
    }

    /**
     * @return the npc the comparator puts first, or the default
     */
    public static Npc getBest(Comparator<? super Npc> comparator, Predicate<? super Npc> filter, Npc defaultNpc) {
        Npc[] npcs = getSorted(comparator, filter);
        return npcs.length > 0 ? npcs[0] : defaultNpc;
    }
}
