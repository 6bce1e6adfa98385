package org.dalvaria;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Worlds;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSWorld;
import org.dalvaria.ui.Log;

/**
 * Static forwards to the game API.
 */
public class EquipmentSlotProvider {

    public static RSClient getClient() {
        return Game.getClient();
    }

    public static EquipmentSlot[] getEquipmentSlots() {
        // values() returns a new array on each call, so a caller may change it without affecting
        // anyone else.
        return EquipmentSlot.values();
    }

    public static Item[] getItems(Predicate filter) {
        return Inventory.getItems(filter);
    }

    public static SceneObject[] getSceneObjects(Predicate filter) {
        return SceneObjects.getLoaded(filter);
    }

    /**
     * The raw filter is checked against worlds only when Worlds applies it.
     */
    public static RSWorld[] getWorlds(Predicate filter) {
        return Worlds.getLoaded(filter);
    }

    public static boolean isBankOpen() {
        return Bank.isOpen();
    }

    public static void logMessage(String message) {
        Log.info(message);
    }

    /**
     * The result is Object. The raw supplier and mapper are checked only when they are used.
     */
    public static Object mapOrDefault(Supplier supplier, Function mapper, Object defaultValue) {
        return Functions.mapOrDefault(supplier, mapper, defaultValue);
    }
}
