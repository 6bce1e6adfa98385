package org.dalvaria.runetek.api.component;

import java.util.function.Predicate;

import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.providers.RSItemTable;

/**
 * The game's item containers, by key: {@link #INVENTORY}, {@link #EQUIPMENT} ...
 */
public final class ItemTables {

    public static final int INVENTORY = 93;
    public static final int EQUIPMENT = 94;

    private ItemTables() {
        throw new IllegalAccessError();
    }

    /**
     * @return the container, or null when the game has none under the key
     */
    public static RSItemTable lookup(int key) {
        // Keyed lookup in the client's table, cast to RSItemTable.
        return (RSItemTable) Game.getClient().getItemTables().lookup(key);
    }

    public static boolean contains(int key, int... ids) {
        RSItemTable table = lookup(key);
        return table != null && table.contains(ids);
    }

    /**
     * @param names accepts the names of the items looked for
     */
    public static boolean contains(int key, Predicate<String> names) {
        // Counts slots rather than stacks, which is enough to tell some from none.
        return getCount(key, false, names) > 0;
    }

    public static boolean containsAll(int key, int... ids) {
        RSItemTable table = lookup(key);
        return table != null && table.containsAll(ids);
    }

    public static int getCount(int key, boolean includeStacks, int... ids) {
        RSItemTable table = lookup(key);
        return table == null ? 0 : table.getCount(includeStacks, ids);
    }

    /**
     * @param names accepts the names of the items counted
     */
    public static int getCount(int key, boolean includeStacks, Predicate<String> names) {
        RSItemTable table = lookup(key);
        if (table == null) {
            return 0;
        }
        int[] ids = table.getIds();
        // Read as parallel arrays, one entry per slot.
        int[] stacks = table.getStackSizes();
        int count = 0;
        for (int i = 0; i < ids.length; i++) {
            // -1 marks an empty slot, whose name is never looked up.
            if (ids[i] != -1 && names.test(Definitions.getItem(ids[i]).getName())) {
                // With stacks, a slot of 250 coins adds 250. Without, it adds 1.
                count += includeStacks ? stacks[i] : 1;
            }
        }
        return count;
    }
}
