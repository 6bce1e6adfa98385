package org.dalvaria.script;

public enum ScriptCategory {
    AGILITY,
    COMBAT,
    CONSTRUCTION,
    COOKING,
    CRAFTING,
    FARMING,
    FIREMAKING,
    FISHING,
    FLETCHING,
    HERBLORE,
    HUNTER,
    MAGIC,
    MINIGAME,
    MINING,
    MONEY_MAKING,
    OTHER,
    PRAYER,
    RUNECRAFTING,
    SMITHING,
    THIEVING,
    WOODCUTTING
}
