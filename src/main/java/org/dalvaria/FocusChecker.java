package org.dalvaria;

import java.util.function.BooleanSupplier;

import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Static forwards to the game API.
 */
public class FocusChecker {

    /**
     * Reads the engine cycle counter at call time; two calls can differ.
     */
    public static int getCycleCount() {
        return Game.getEngineCycle();
    }

    public static EquipmentSlot[] getEquipmentSlots() {
        return EquipmentSlot.values();
    }

    public static RSClient getFocusedClient() {
        return Game.getClient();
    }

    /**
     * skillIndex is a position in Skill.values() declaration order; outside 0 to length minus one
     * it throws ArrayIndexOutOfBoundsException.
     */
    public static int getStat(int skillIndex) {
        return Skills.getLevel(Skill.values()[skillIndex]);
    }

    /**
     * Throws NullPointerException if Game.getCanvas returns null.
     */
    public static boolean hasFocus() {
        return Game.getCanvas().hasFocus();
    }

    public static boolean isSlotOccupied(EquipmentSlot slot) {
        return Equipment.isOccupied(slot);
    }

    public static int minOf(int a, int b) {
        return Math.min(a, b);
    }

    /**
     * Blocks the calling thread like GameUtils.sleepUntil.
     */
    public static boolean waitForDuration(BooleanSupplier condition, long timeout) {
        return Time.sleepUntil(condition, timeout);
    }
}
