package org.dalvaria.runetek.api.component.tab;

import org.dalvaria.runetek.api.Varps;

/**
 * The combat options tab.
 */
public final class Combat {

    private static final int AUTO_RETALIATE_VARP = 172;
    private static final int SPECIAL_ATTACK_VARP = 301;
    private static final int WEAPON_TYPE_VARBIT = 357;

    private Combat() {
        throw new IllegalAccessError();
    }

    public static boolean isAutoRetaliateOn() {
        // The varp reads 0 while auto retaliate is on, and any other value means off.
        return Varps.get(AUTO_RETALIATE_VARP) == 0;
    }

    public static boolean isSpecialActive() {
        // Only the value 1 counts as active.
        return Varps.get(SPECIAL_ATTACK_VARP) == 1;
    }

    /**
     * @return the kind of weapon wielded, or null for a kind the game added later
     */
    public static WeaponType getWeaponType() {
        int type = Varps.getBitValue(WEAPON_TYPE_VARBIT);
        WeaponType[] types = WeaponType.values();
        // The varbit value indexes WeaponType by ordinal, so reordering the constants changes
        // every mapping. A value out of range gives null.
        return type >= 0 && type < types.length ? types[type] : null;
    }

    /**
     * The kinds of weapons, in the order of the weapon type varbit's values.
     */
    public enum WeaponType {
        /**
         * Keep the order of the varbit's values: UNARMED is 0, AXE is 1, and so on.
         */
        UNARMED, AXE, BLUNT, BOW, CLAW, CROSSBOW, SALAMANDER, CHINCHOMPA, GUN, SLASH_SWORD, TWO_HANDED_SWORD, PICKAXE,
        POLEARM, POLESTAFF, SCYTHE, SPEAR, SPIKED, STAB_SWORD, STAFF, THROWN, WHIP, BLADED_STAFF, POWERED_STAFF
    }
}
