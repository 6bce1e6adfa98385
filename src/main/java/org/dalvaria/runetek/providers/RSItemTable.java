package org.dalvaria.runetek.providers;

import org.dalvaria.runetek.api.commons.ArrayUtils;

/**
 * An item container (inventory, equipment, bank ...), kept in the client's table under its key.
 */
public interface RSItemTable extends RSNode {

    int[] getIds();

    int[] getStackSizes();

    default boolean contains(int... ids) {
        for (int id : getIds()) {
            if (ArrayUtils.contains(ids, id)) {
                return true;
            }
        }
        return false;
    }

    default boolean containsAll(int... ids) {
        for (int id : ids) {
            if (!ArrayUtils.contains(getIds(), id)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param includeStacks whether a stack counts its size rather than 1
     */
    default int getCount(boolean includeStacks, int... ids) {
        int[] itemIds = getIds();
        int[] stacks = getStackSizes();
        int count = 0;
        for (int i = 0; i < itemIds.length; i++) {
            if (ArrayUtils.contains(ids, itemIds[i])) {
                count += includeStacks ? stacks[i] : 1;
            }
        }
        return count;
    }
}
