/*
 * Static forwarders cover varp values, skill levels, equipment, inventory checks, text entry,
 * mouse clicks and the engine cycle. Each hands its arguments on unchanged and returns its
 * delegate's result, holding no state.
 */
package org.dalvaria;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;

public class VarpGateway {

    /**
     * The value is whatever TravelApi.getSkillRealLevel returns for the given skill.
     */
    public static int getBoostedLevel(Skill skill) {
        return TravelApi.getSkillRealLevel(skill);
    }

    public static Item[] getEquipmentItems() {
        return GameQueries.getEquippedItems();
    }

    public static SceneObject getSceneObjectAt(int i, int i1, int i2) {
        return UtilityApiForwarder.getSceneObjectAt(i, i1, i2);
    }

    /**
     * Types through SessionApi.typeText, a different route from BankGateway.typeText, which calls
     * Keyboard.sendText.
     */
    public static void typeText(String s) {
        SessionApi.typeText(s);
    }

    /**
     * Makes the same Varps.getBitValue call as TradeGateway.getVarpBit.
     */
    public static final int getVarpBitValue(int i) {
        return Varps.getBitValue(i);
    }

    public static final boolean inventoryContainsAnyExcept(Predicate predicate) {
        return Inventory.containsAnyExcept(predicate);
    }

    public static final int getEngineCycle() {
        return Game.getEngineCycle();
    }

    public static final int getVarpValue(int i) {
        return Varps.get(i);
    }

    /**
     * The flag and both coordinates are passed to Mouse.click in that order.
     */
    public static void clickMouse(boolean flag, int i, int mouseY) {
        Mouse.click(flag, i, mouseY);
    }

    public static final RSClient getClient() {
        return Game.getClient();
    }

    public static final InterfaceComponent lookupInterfaceAddress(InterfaceAddress interfaceaddress) {
        return Interfaces.lookup(interfaceaddress);
    }

    public static final EventDispatcher getEventDispatcher() {
        return Game.getEventDispatcher();
    }
}
