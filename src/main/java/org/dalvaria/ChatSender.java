package org.dalvaria;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Worlds;
import org.dalvaria.runetek.api.commons.Range;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.input.Keyboard;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSWorld;

/**
 * Static forwards to the game API.
 */
public class ChatSender {

    /**
     * Bounds value to 0..max, e.g. clamp(7, 5) is 5 and clamp(-3, 5) is 0. A negative max always
     * gives 0, because the lower bound is applied last.
     */
    public static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    public static boolean contains(int key, Predicate<String> names) {
        return ItemTables.contains(key, names);
    }

    public static Range createRange(int min, int max) {
        return Range.of(min, max);
    }

    public static int randomInt(int max) {
        return Random.nextInt(max);
    }

    public static RSClient getClient() {
        return Game.getClient();
    }

    public static InterfaceComponent getComponent(int group, int child) {
        return Interfaces.getComponent(group, child);
    }

    /**
     * includeStacks and names go to Equipment.getCount unchanged and in this order.
     */
    public static int getCount(boolean includeStacks, String[] names) {
        return Equipment.getCount(includeStacks, names);
    }

    public static EquipmentSlot getSlotByName(String name) {
        return Equipment.getSlot(name);
    }

    public static RSWorld getWorld(int id) {
        return Worlds.get(id);
    }

    public static boolean hasActiveDialog() {
        return Dialog.isViewingChatOptions();
    }

    /**
     * Calls Worlds.get afresh, so a later getWorld call for the same id can still return null.
     */
    public static boolean isWorldValid(int id) {
        return Worlds.get(id) != null;
    }

    public static void send(String text) {
        Keyboard.sendText(text);
    }

    public static void sleep(int min, int max) {
        Time.sleep(min, max);
    }
}
