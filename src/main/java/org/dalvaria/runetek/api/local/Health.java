package org.dalvaria.runetek.api.local;

import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;

/**
 * The local player's hitpoints.
 */
public final class Health {

    private Health() {
        throw new IllegalAccessError();
    }

    public static int getCurrent() {
        // The current level and getLevel's level come from two different Skills readings and may
        // differ.
        return Skills.getCurrentLevel(Skill.HITPOINTS);
    }

    public static int getLevel() {
        return Skills.getLevel(Skill.HITPOINTS);
    }
}
