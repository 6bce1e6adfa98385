package org.dalvaria.runetek.api;

import org.dalvaria.runetek.adapter.Varpbit;

/**
 * The game's player variables.
 */
public final class Varps {

    private Varps() {
        throw new IllegalAccessError();
    }

    public static int[] getAll() {
        return Game.getClient().getVarps();
    }

    /**
     * The index must lie inside the varp array, or the access throws.
     */
    public static int get(int index) {
        return getAll()[index];
    }

    public static boolean getBoolean(int index) {
        // Any nonzero value counts as true.
        return get(index) != 0;
    }

    public static Varpbit getBit(int id) {
        // A new Varpbit is built on every call from the current definition.
        return new Varpbit(Definitions.getVarpbit(id), id);
    }

    public static int getBitValue(int id) {
        return getBit(id).getValue();
    }
}
