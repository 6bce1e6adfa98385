package org.dalvaria;

import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.input.Keyboard;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Static forwards to the game API.
 */
public class ShopApi {

    public static int getBankItemCount() {
        return Bank.getCount();
    }

    public static EquipmentSlot getEquipmentSlotByIndex(int id) {
        return Equipment.getSlot(id);
    }

    public static RSClient getGameClient() {
        return Game.getClient();
    }

    /**
     * Same index rule as FocusChecker.getStat: Skill.values() order, or
     * ArrayIndexOutOfBoundsException.
     */
    public static int getSkillLevel(int skillIndex) {
        return Skills.getLevel(Skill.values()[skillIndex]);
    }

    /**
     * Sends text as given.
     */
    public static void typeText(String text) {
        Keyboard.sendText(text);
    }
}
