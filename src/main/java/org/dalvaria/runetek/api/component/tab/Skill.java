package org.dalvaria.runetek.api.component.tab;

/**
 * The skills, in the order of the game's skill arrays.
 */
public enum Skill {
    /**
     * Ordinals index the client's level and experience arrays, so the order must not change.
     */
    ATTACK,
    DEFENCE,
    STRENGTH,
    HITPOINTS,
    RANGED,
    PRAYER,
    MAGIC,
    COOKING,
    WOODCUTTING,
    FLETCHING,
    FISHING,
    FIREMAKING,
    CRAFTING,
    SMITHING,
    MINING,
    HERBLORE,
    AGILITY,
    THIEVING,
    SLAYER,
    FARMING,
    RUNECRAFTING,
    HUNTER,
    CONSTRUCTION
}
