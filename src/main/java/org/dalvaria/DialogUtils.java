/*
 * Offers static pass-throughs for dialog handling, interface lookups, varps, the context menu,
 * inventory, spells, mouse clicks, bank locations and the game client. Each method makes one call
 * to another static method and, where that call returns a value, passes it back, so input rules
 * and failure behaviour come from the callee. No state is kept between calls. getClientRef and
 * getClientSession both call Game.getClient, while getClient, getClientHandle and getClientContext
 * go through GameHelper, GrandExchangeApi and SceneApi.
 */
package org.dalvaria;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Spell;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Every method is static. Several getters return an RSClient by different routes.
 */
public class DialogUtils {
    public static final boolean isVarpSet(int index) {
        return VarpEquipmentHelper.isVarpSet(index);
    }

    public static final InterfaceComponent getComponentForAddress(InterfaceAddress address) {
        return ConditionHelper.lookupInterface(address);
    }

    public static final RSClient getClient() {
        return GameHelper.getClient();
    }

    public static RSClient getClientHandle() {
        return GrandExchangeApi.getClientRef();
    }

    public static int getContextMenuRowCount() {
        return ComponentApi.getContextMenuRowCount();
    }

    public static RSClient getClientContext() {
        return SceneApi.getRsClient();
    }

    public static boolean[] getShiftClickActions() {
        return ClientApiFacade.getShiftClickActions();
    }

    public static boolean isComponentValid(int a, int b) {
        return GameHelper.isComponentValid(a, b);
    }

    public static int getSceneBaseX() {
        return ClientApi.getSceneBaseX();
    }

    /**
     * Hands the throwable to ShopClanApi.reportException and returns nothing, so the caller
     * carries on after the call unless that method throws.
     */
    public static final void logError(Throwable e) {
        ShopClanApi.reportException(e);
    }

    public static Spell.Modern[] getModernSpells() {
        return DialogShopForwarder.getModernSpells();
    }

    /**
     * a and b reach SessionApi.randomBetween unchanged; InteractionUtils.randomInt is a separate
     * route through Random.nextInt.
     */
    public static int randomInt(int a, int b) {
        return SessionApi.randomBetween(a, b);
    }

    /**
     * right and holdTime are passed to MovementApi.clickMouse unchanged, with no range check here.
     */
    public static final void clickMouse(boolean right, int holdTime) {
        MovementApi.clickMouse(right, holdTime);
    }

    public static final Item getFirstInventoryItem(Predicate predicate) {
        return Inventory.getFirst(predicate);
    }

    public static RSClient getClientRef() {
        return Game.getClient();
    }

    public static final Player getLocalPlayer() {
        return Players.getLocal();
    }

    /**
     * The result is typed Object, so callers cast the chosen option back to the array's element
     * type.
     */
    public static Object firstMatch(Predicate predicate, Object[] options) {
        return Predicates.firstMatching(predicate, options);
    }

    public static boolean processDialogWith(Predicate predicate) {
        return Dialog.process(predicate);
    }

    /**
     * Same call as InteractionUtils.lookupInterface; getComponentForAddress goes through
     * ConditionHelper instead.
     */
    public static InterfaceComponent lookupInterfaceAddr(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    public static int getGameState() {
        return Game.getState();
    }

    public static BankLocation getNearestBankLocation(Predicate predicate) {
        return BankLocation.getNearest(predicate);
    }

    /**
     * Takes no arguments and returns nothing; its whole effect lies in Definitions.populate.
     */
    public static void populateDefinitions() {
        Definitions.populate();
    }

    public static RSClient getClientSession() {
        return Game.getClient();
    }

}
