package org.dalvaria.runetek.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.dalvaria.runetek.providers.RSItemDefinition;
import org.dalvaria.runetek.providers.RSNpcDefinition;
import org.dalvaria.runetek.providers.RSObjectDefinition;
import org.dalvaria.runetek.providers.RSVarpbit;

/**
 * The game's definitions of items, npcs, objects and varbits, as the client loads them.
 */
public final class Definitions {

    /**
     * Filled on the first name lookup and reused after that until populate runs again; entries may
     * be null.
     */
    private static final List<RSItemDefinition> items = new ArrayList<>();

    private Definitions() {
        throw new IllegalAccessError();
    }

    public static RSItemDefinition getItem(int id) {
        return Game.getClient().getItemDefinition(id);
    }

    /**
     * @return the first item definition with the name (ignoring case) that the filter accepts, or null
     */
    public static RSItemDefinition getItem(String name, Predicate<? super RSItemDefinition> filter) {
        if (items.isEmpty()) {
            populate();
        }
        for (RSItemDefinition item : items) {
            if (item != null && name.equalsIgnoreCase(item.getName()) && filter.test(item)) {
                return item;
            }
        }
        return null;
    }

    public static RSNpcDefinition getNpc(int id) {
        return Game.getClient().getNpcDefinition(id);
    }

    public static RSObjectDefinition getObject(int id) {
        return Game.getClient().getObjectDefinition(id);
    }

    public static RSVarpbit getVarpbit(int id) {
        return Game.getClient().getVarpbit(id);
    }

    /**
     * Loads every item definition, for the lookups by name.
     */
    public static synchronized void populate() {
        items.clear();
        for (int id = 0; id < Game.getClient().getItemDefinitionCount(); id++) {
            items.add(getItem(id));
        }
    }
}
