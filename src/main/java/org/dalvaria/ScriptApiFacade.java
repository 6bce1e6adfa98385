/*
 * Gathers static pass-throughs used by scripts: interface and Grand Exchange queries, mouse moves
 * and clicks, condition waits, random numbers, logging, launch arguments and client access.
 * Results come straight from the callee; the class holds no fields or state. setClient is the only
 * method here that takes a client in rather than handing one out. Some return values come from
 * callees with other names: getGameTick returns TravelApi.getBaseX, isBankOpen returns
 * MovementApi.isContextMenuOpen, and the four-argument clickMouse calls
 * InteractionHelper.applyViewSettings. isVarbitSet chains into WorldApiFacade, and
 * WorldApiFacade.getSortedPlayers calls back into this class.
 */
package org.dalvaria;

import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.GrandExchangeSetup;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.runetek.providers.RSItemDefinition;
import org.dalvaria.ui.UiPanel;

/**
 * Static bridge methods delegating to other helper classes and the game API.
 */
public class ScriptApiFacade {
    /** @return ComponentHelper.isProductionOpen() */
    public static boolean isSetupOpen() {
        // The result is ComponentHelper.isProductionOpen's result.
        return ComponentHelper.isProductionOpen();
    }

    /** @return ApiWrappers.getComponentAt(groupId, childId, indices) */
    public static InterfaceComponent findComponentIndexed(int groupId, int childId, int[] indices) {
        // The group, child and indices reach ApiWrappers.getComponentAt in the same order.
        return ApiWrappers.getComponentAt(groupId, childId, indices);
    }

    /** @return ClientApi.getLocal() */
    public static Player getLocalPlayer() {
        // The local player comes through ClientApi here, whereas getLocalPlayerInfo below calls
        // Players.getLocal directly.
        return ClientApi.getLocal();
    }

    /** @return TravelApi.getBaseX() */
    public static final int getGameTick() {
        // The value returned is TravelApi.getBaseX's result.
        return TravelApi.getBaseX();
    }

    /** @return ComponentUtils.getSceneBaseY() */
    public static int getSceneBaseY() {
        return ComponentUtils.getSceneBaseY();
    }

    /** @return SceneApi.isWithinReach(positionable) */
    public static boolean isNearby(Positionable positionable) {
        // Reach is decided by SceneApi.isWithinReach.
        return SceneApi.isWithinReach(positionable);
    }

    /** @return MiscApi.isEnterInputOpen() */
    public static final boolean isEnterInputOpen() {
        return MiscApi.isEnterInputOpen();
    }

    /** @return MovementApi.getSkillLevel(skill) */
    public static int getSkillLevel(Skill skill) {
        return MovementApi.getSkillLevel(skill);
    }

    /** @return BankApiFacade.mapOrElseTest(supplier, function) */
    public static boolean waitUntilMapped(Supplier supplier, ToBooleanFunction function) {
        // The supplier and function go to BankApiFacade.mapOrElseTest. This method adds no loop or
        // delay of its own.
        return BankApiFacade.mapOrElseTest(supplier, function);
    }

    /** @return MovementApi.isContextMenuOpen() */
    public static final boolean isBankOpen() {
        // The answer is MovementApi.isContextMenuOpen's result.
        return MovementApi.isContextMenuOpen();
    }

    /** Calls SceneApi.moveMouse(x, y) */
    public static void moveMouse(int x, int y) {
        // x and y go to SceneApi.moveMouse in that order; nothing is returned.
        SceneApi.moveMouse(x, y);
    }

    /** Calls MovementApi.clickMouseAt(flag, x, y) */
    public static final void clickMouse(boolean flag, int x, int y) {
        // The flag comes first, then x and y, as MovementApi.clickMouseAt expects.
        MovementApi.clickMouseAt(flag, x, y);
    }

    /** @return MovementApi.waitSleep(supplier, timeout) */
    public static final boolean waitUntil(BooleanSupplier supplier, long timeout) {
        // The supplier and timeout go to MovementApi.waitSleep. sleepUntilTrue below uses
        // Time.sleepUntil with the same argument shape.
        return MovementApi.waitSleep(supplier, timeout);
    }

    /** @return ConditionHelper.getFloorLevel() */
    public static int getFloorLevel() {
        // ConditionHelper.getFloorLevel supplies the level.
        return ConditionHelper.getFloorLevel();
    }

    /** @return MiscApiUtil.getBotArgs() */
    public static CommandArgs getScriptResult() {
        // The returned CommandArgs come from MiscApiUtil.getBotArgs.
        return MiscApiUtil.getBotArgs();
    }

    /** @return SkillUtils.getQuickStartArgs() */
    public static final QuickStartArgs getQuickStartArgs() {
        return SkillUtils.getQuickStartArgs();
    }

    /** Calls InterfaceUtils.setClientSupplier(client) */
    public static void setClient(RSClient client) {
        // This is the only setter among these facades; the client is passed on as given to
        // InterfaceUtils.setClientSupplier.
        InterfaceUtils.setClientSupplier(client);
    }

    /** @return ChatSender.getClient() */
    public static RSClient getClientHandle() {
        return ChatSender.getClient();
    }

    /** @return SceneApiFacade.getView() */
    public static final UiPanel getSettingsBox() {
        return SceneApiFacade.getView();
    }

    /** Passes the message to ConditionHelper.logFine */
    public static final void logDebug(Object message) {
        // Logs through ConditionHelper.logFine, whereas OverlayApiFacade.logFine calls Log.fine
        // directly.
        ConditionHelper.logFine(message);
    }

    /** @return PositionApi.getUiManager() */
    public static final UiPanel getLogger() {
        // The panel comes from PositionApi.getUiManager.
        return PositionApi.getUiManager();
    }

    /** @return InterfaceState.getItems() */
    public static final Item[] getInventoryItems() {
        // InterfaceState.getItems supplies the items.
        return InterfaceState.getItems();
    }

    /** @return SceneUtils.getFirstComponent(groupId, predicate) */
    public static InterfaceComponent findInterface(int groupId, Predicate predicate) {
        return SceneUtils.getFirstComponent(groupId, predicate);
    }

    /** @return WorldApiFacade.isVarbitSet(varbit) */
    public static final boolean isVarbitSet(int varbit) {
        // This takes two hops: WorldApiFacade.isVarbitSet compares Varps.getBitValue(varbit) with
        // zero. A bit value of 3 gives true, 0 gives false, and any non-zero value, including a
        // negative one, counts as set.
        return WorldApiFacade.isVarbitSet(varbit);
    }

    /** @return InterfaceUtils.randomInRange(from, to) */
    public static final int randomInt(int from, int to) {
        // from and to reach InterfaceUtils.randomInRange in order; whether the bounds are
        // inclusive is decided there.
        return InterfaceUtils.randomInRange(from, to);
    }

    /** Calls InteractionHelper.applyViewSettings(flag, x, y, z) */
    public static void clickMouse(boolean flag, int x, int y, int z) {
        // This overload shares a name with the three-argument clickMouse but forwards flag, x, y
        // and z to InteractionHelper.applyViewSettings. The number of arguments decides which
        // callee runs.
        InteractionHelper.applyViewSettings(flag, x, y, z);
    }

    /** @return GrandExchangeSetup.getSetupType() */
    public static RSGrandExchangeOffer.Type getGrandExchangeSetupType() {
        return GrandExchangeSetup.getSetupType();
    }

    /** @return Definitions.getItem(name, predicate) */
    public static RSItemDefinition getItemDefinition(String name, Predicate predicate) {
        return Definitions.getItem(name, predicate);
    }

    /** @return GrandExchangeSetup.setItem(itemId) */
    public static final boolean setGrandExchangeItem(int itemId) {
        // setGrandExchangeItem and selectGrandExchangeItem make the identical
        // GrandExchangeSetup.setItem call.
        return GrandExchangeSetup.setItem(itemId);
    }

    /** @return Inventory.getFirst(names) */
    public static Item getFirstItem(String[] names) {
        // The names array is forwarded whole to Inventory.getFirst.
        return Inventory.getFirst(names);
    }

    /** @return GrandExchangeSetup.setItem(itemId) */
    public static boolean selectGrandExchangeItem(int itemId) {
        return GrandExchangeSetup.setItem(itemId);
    }

    /** @return Interfaces.getComponent(groupId, childId, indices) */
    public static final InterfaceComponent getComponentIndexed(int groupId, int childId, int[] indices) {
        return Interfaces.getComponent(groupId, childId, indices);
    }

    /** @return Random.nextDouble(min, max) */
    public static final double randomDouble(double min, double max) {
        // The min and max doubles are forwarded in order to Random.nextDouble.
        return Random.nextDouble(min, max);
    }

    /** @return Players.getSorted(comparator, predicate) */
    public static final Player[] getSortedPlayers(Comparator comparator, Predicate predicate) {
        // The comparator orders the players and the predicate filters them inside
        // Players.getSorted. WorldApiFacade.getSortedPlayers forwards here.
        return Players.getSorted(comparator, predicate);
    }

    /** @return Players.getLocal() */
    public static final Player getLocalPlayerInfo() {
        return Players.getLocal();
    }

    /** @return Shop.isOpen() */
    public static final boolean isShopOpen() {
        return Shop.isOpen();
    }

    /** @return Shop.getItems(predicate) */
    public static final Item[] getShopItems(Predicate predicate) {
        return Shop.getItems(predicate);
    }

    /** @return EquipmentSlot.values() */
    public static EquipmentSlot[] getSlotValues() {
        return EquipmentSlot.values();
    }

    /** @return Time.sleepUntil(supplier, timeout) */
    public static boolean sleepUntilTrue(BooleanSupplier supplier, long timeout) {
        // This is the same Time.sleepUntil call as TabApiFacade.waitUntilCondition and
        // WorldApiFacade.waitForCondition.
        return Time.sleepUntil(supplier, timeout);
    }

    /** @return Game.getState() */
    public static int getGameState() {
        // The state comes back as a plain int from Game.getState.
        return Game.getState();
    }

}
