package org.dalvaria.runetek.api.component.tab;

/**
 * The prayers, by the bit of the active-prayers varp that each sets.
 */
public enum Prayer {
    /**
     * Each number is the prayer's bit in the active-prayers varp. Keep them distinct, since
     * exactly one bit is read per prayer.
     */
    THICK_SKIN(0),
    BURST_OF_STRENGTH(1),
    CLARITY_OF_THOUGHT(2),
    ROCK_SKIN(3),
    SUPERHUMAN_STRENGTH(4),
    IMPROVED_REFLEXES(5),
    RAPID_RESTORE(6),
    RAPID_HEAL(7),
    PROTECT_ITEM(8),
    STEEL_SKIN(9),
    ULTIMATE_STRENGTH(10),
    INCREDIBLE_REFLEXES(11),
    PROTECT_FROM_MAGIC(12),
    PROTECT_FROM_MISSILES(13),
    PROTECT_FROM_MELEE(14),
    RETRIBUTION(15),
    REDEMPTION(16),
    SMITE(17),
    SHARP_EYE(18),
    MYSTIC_WILL(19),
    HAWK_EYE(20),
    MYSTIC_LORE(21),
    EAGLE_EYE(22),
    MYSTIC_MIGHT(23),
    RIGOUR(24),
    CHIVALRY(25),
    PIETY(26),
    AUGURY(27),
    PRESERVE(28);

    private final int bit;

    Prayer(int bit) {
        this.bit = bit;
    }

    public int getBit() {
        return bit;
    }
}
