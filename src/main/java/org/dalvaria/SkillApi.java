/*
 * Static forwarders for skill levels, item table counts, equipment interaction, interface
 * components, dialog options, random numbers, the UI view and prayers. All but one method make a
 * single call and return its result. getActivePrayers instead filters the Prayer enum against the
 * current game state.
 */
package org.dalvaria;

import org.dalvaria.runetek.api.component.tab.Prayers;
import java.util.Arrays;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Prayer;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.ui.UiPanel;

public class SkillApi {
    public static int getCurrentSkillLevel(Skill skill) {
        return Skills.getCurrentLevel(skill);
    }
    /**
     * Shares its callee with countMatching below. Both hand the integer, the boolean and the
     * predicate to ItemTables.getCount in that order, and differ only in countMatching's typed
     * Predicate<String>.
     */
    public static int getItemTableCount(int root, boolean inventory, Predicate predicate) {
        return ItemTables.getCount(root, inventory, predicate);
    }
    public static final EventDispatcher getEventDispatcherRef() {
        return Game.getEventDispatcher();
    }
    public static boolean interactEquipment(String action, int type, int slot) {
        return Equipment.interact(action, type, slot);
    }
    public static final InterfaceComponent getInterfaceComponentById(int root, int component) {
        return Interfaces.getComponent(root, component);
    }
    public static boolean inventoryContainsAnyExcept(Predicate predicate) {
        return Inventory.containsAnyExcept(predicate);
    }
    public static final Object mapOrNull(Supplier supplier, Function mapper) {
        return Functions.mapOrNull(supplier, mapper);
    }
    public static final UiPanel getView() {
        return DalvaRia.getView();
    }
    /**
     * Both bounds go to Random.nextInt unchanged, and whether the upper bound itself can come back
     * is decided there.
     */
    public static final int randomIntRange(int minInclusive, int maxInclusive) {
        return Random.nextInt(minInclusive, maxInclusive);
    }
    public static RSClient getClientHandleRef() {
        return Game.getClient();
    }
    public static boolean processDialogOption(int option) {
        return Dialog.process(option);
    }
    public static final Prayer[] getPrayers() {
        return Prayer.values();
    }

    public static int countMatching(int key, boolean includeStacks, Predicate<String> names) {
        return ItemTables.getCount(key, includeStacks, names);
    }

    /**
     * Walks every Prayer constant in declaration order, keeps those for which Prayers.isActive
     * returns true, and collects them into a fresh array. With none active the result is an empty
     * array, not null. State is read anew on each call, so a held result can become stale once
     * prayers change.
     */
    public static Prayer[] getActivePrayers() {
        return Arrays.stream(Prayer.values()).filter(Prayers::isActive).toArray(Prayer[]::new);
    }
}
