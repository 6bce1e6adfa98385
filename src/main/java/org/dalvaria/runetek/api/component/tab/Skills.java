package org.dalvaria.runetek.api.component.tab;

import org.dalvaria.runetek.api.Game;

/**
 * The local player's skills.
 */
public final class Skills {

    /**
     * The highest level that experience counts towards.
     */
    private static final int MAX_VIRTUAL_LEVEL = 126;

    private Skills() {
        throw new IllegalAccessError();
    }

    /**
     * @return the skill's level, without boosts or drains
     */
    public static int getLevel(Skill skill) {
        return Game.getClient().getSkillLevels()[skill.ordinal()];
    }

    /**
     * @return the skill's level with its boosts and drains
     */
    public static int getCurrentLevel(Skill skill) {
        return Game.getClient().getSkillCurrentLevels()[skill.ordinal()];
    }

    public static int getExperience(Skill skill) {
        return Game.getClient().getSkillExperiences()[skill.ordinal()];
    }

    /**
     * @return the experience that the level takes
     */
    public static int getExperienceAt(int level) {
        double points = 0;
        for (int l = 1; l < level; l++) {
            // Each level adds floor(l + 300 * 2^(l/7)). Level 1 adds 332, so level 2 needs 332 / 4
            // = 83.
            points += Math.floor(l + 300 * Math.pow(2, l / 7.0));
        }
        // The quarter is floored once, after summing. Level 1 and below need 0.
        return (int) Math.floor(points / 4);
    }

    /**
     * @return the level the skill's experience reaches, past 99 too
     */
    public static int getVirtualLevel(Skill skill) {
        int experience = getExperience(skill);
        int level = 1;
        // Stops at 126 however high the experience is. For example, 83 experience gives level 2,
        // and 82 gives level 1.
        while (level < MAX_VIRTUAL_LEVEL && getExperienceAt(level + 1) <= experience) {
            level++;
        }
        return level;
    }
}
