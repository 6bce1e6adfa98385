package org.dalvaria.script.events.genie;

import java.util.Arrays;

import org.dalvaria.runetek.api.component.tab.Skill;

/**
 * The skills an experience lamp offers.
 */
public enum ExpLampInterface {
    ATTACK(Skill.ATTACK, true),
    STRENGTH(Skill.STRENGTH, true),
    RANGED(Skill.RANGED, true),
    MAGIC(Skill.MAGIC, true),
    DEFENCE(Skill.DEFENCE, true),
    HITPOINTS(Skill.HITPOINTS, true),
    PRAYER(Skill.PRAYER, true),
    AGILITY(Skill.AGILITY, false),
    HERBLORE(Skill.HERBLORE, false),
    THIEVING(Skill.THIEVING, false),
    CRAFTING(Skill.CRAFTING, false),
    RUNECRAFTING(Skill.RUNECRAFTING, false),
    SLAYER(Skill.SLAYER, false),
    FARMING(Skill.FARMING, false),
    MINING(Skill.MINING, false),
    SMITHING(Skill.SMITHING, false),
    FISHING(Skill.FISHING, false),
    COOKING(Skill.COOKING, false),
    FIREMAKING(Skill.FIREMAKING, false),
    WOODCUTTING(Skill.WOODCUTTING, false),
    FLETCHING(Skill.FLETCHING, false),
    CONSTRUCTION(Skill.CONSTRUCTION, false),
    HUNTER(Skill.HUNTER, false);

    private final Skill skill;
    private final boolean combat;

    ExpLampInterface(Skill skill, boolean combat) {
        this.skill = skill;
        this.combat = combat;
    }

    public Skill getSkill() {
        return skill;
    }

    /**
     * @return the lamp's skill named so (ignoring case), or null
     */
    public static ExpLampInterface getSkill(String name) {
        return Arrays.stream(values()).filter(lamp -> lamp.name().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public static ExpLampInterface[] getNonCombatSkills() {
        return Arrays.stream(values()).filter(lamp -> !lamp.combat).toArray(ExpLampInterface[]::new);
    }
}
