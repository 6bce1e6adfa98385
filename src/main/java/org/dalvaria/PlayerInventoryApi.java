package org.dalvaria;

import java.util.Comparator;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.math.DistanceEvaluator;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.component.tab.Tabs;
import org.dalvaria.runetek.api.input.Keyboard;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.scene.House;
import org.dalvaria.runetek.api.scene.Npcs;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.providers.RSClient;

public class PlayerInventoryApi {
    public static final Npc getBestNpc(Comparator comparator, Predicate filter, Npc defaultValue) {
        return Npcs.getBest(comparator, filter, defaultValue);
    }

    public static final boolean setWalkFlagConfirm(Positionable target) {
        return Movement.setWalkFlagWithConfirm(target);
    }

    public static int randomInRange(int min, int max) {
        return VarpEquipmentHelper.randomInRange(min, max);
    }

    public static boolean isLoggedInCheck() {
        return Game.isLoggedIn();
    }

    public static void sendKey(char c) {
        Keyboard.sendKey(c);
    }

    public static int getMouseX() {
        return Mouse.getX();
    }

    public static InterfaceComponent getComponentAtIndex(int parentId, int componentIndex) {
        return Interfaces.getComponent(parentId, componentIndex);
    }

    public static int getInventoryCount(Predicate filter) {
        return Inventory.getCount(filter);
    }

    public static final double evaluateDistance(DistanceEvaluator evaluator,
                                                Positionable a, Positionable b) {
        return Distance.evaluate(evaluator, a, b);
    }

    public static Item getBestInventoryItem(Comparator comparator, Predicate filter, Item defaultValue) {
        return Inventory.getBest(comparator, filter, defaultValue);
    }

    public static RSClient getGameClient() {
        return Game.getClient();
    }

    public static Tab getOpenTab() {
        return Tabs.getOpen();
    }

    public static final boolean isInsideHouse() {
        return House.isInside();
    }

    public static final void pressEnterKey() {
        Keyboard.pressEnter();
    }

    public static final boolean interactEquipment(Predicate slotFilter, Predicate actionFilter) {
        return Equipment.interact(slotFilter, actionFilter);
    }

    public static boolean nextBoolean() {
        return BankGateway.nextRandomBoolean();
    }

    public static RSClient getCurrentClient() {
        return GameQueries.getClient();
    }

    public static final Item[] getInventoryItemsAll() {
        return Inventory.getItems();
    }

    public static final Player getLocalPlayerRef() {
        return Players.getLocal();
    }

    public static final Player getLocalPlayer() {
        return Players.getLocal();
    }

    public static boolean sellShopItem(Predicate filter, int quantity) {
        return Shop.sell(filter, quantity);
    }

    public static final RSClient getActiveClientRef() {
        return Game.getClient();
    }

    public static final RSClient getClientGame() {
        return Game.getClient();
    }
}
