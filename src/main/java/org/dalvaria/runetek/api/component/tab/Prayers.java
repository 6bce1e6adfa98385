package org.dalvaria.runetek.api.component.tab;

import org.dalvaria.runetek.api.Varps;

public final class Prayers {

    /**
     * The varp whose bits are the active prayers.
     */
    private static final int ACTIVE_PRAYERS_VARP = 83;

    private Prayers() {
        throw new IllegalAccessError();
    }

    public static boolean isActive(Prayer prayer) {
        // Shifts the prayer's bit down and masks it. With the varp at 5 (binary 101), THICK_SKIN
        // and CLARITY_OF_THOUGHT are active.
        return (Varps.get(ACTIVE_PRAYERS_VARP) >> prayer.getBit() & 1) == 1;
    }

    /**
     * @return whether all the prayers are active
     */
    public static boolean isActive(Prayer... prayers) {
        // With no prayers given, the loop is skipped and the result is true.
        for (Prayer prayer : prayers) {
            if (!isActive(prayer)) {
                return false;
            }
        }
        return true;
    }
}
