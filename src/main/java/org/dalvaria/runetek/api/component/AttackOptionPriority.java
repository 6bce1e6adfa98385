package org.dalvaria.runetek.api.component;

/**
 * The game's setting of where the attack option stands in the menus of players and npcs.
 */
public enum AttackOptionPriority {
    DEPENDS_ON_COMBAT_LEVELS,
    ALWAYS_RIGHT_CLICK,
    LEFT_CLICK_WHERE_AVAILABLE,
    HIDDEN
}
