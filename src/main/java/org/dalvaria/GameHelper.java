/*
 * Forwarding methods that reach NPC and player lists, interface components, varp settings, input,
 * random numbers, waiting and inventory items through other classes. Each method makes one static
 * call with its arguments in the same order. evaluateConditional is the only method that goes
 * through another method of this class, evaluateOrElse, before reaching Functions.mapOrElse.
 * Several methods return the same kind of value through different classes, such as the four client
 * getters and the two interface-component lookups by a pair of ints.
 */
package org.dalvaria;

import java.awt.Rectangle;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;

public class GameHelper {


    public static EventDispatcher getEventDispatcher() {
        return SceneApi.getGameEventDispatcher();
    }

    public static final Npc[] getNpcs() {
        return ComponentApi.getAllLoadedNpcs();
    }

    public static final Player[] getPlayers() {
        return SessionApi.getLoadedPlayers();
    }

    public static InterfaceComponent getInterfaceComponent(int i, int i2) {
        return ClientFacade.getInterfaceComponent(i, i2);
    }

    public static final void sendCollisionMap() {
        BotWorldUtil.sendCollisionMap();
    }

    public static InterfaceComponent findInterfaceComponent(int i, int i2) {
        return ClientApiFacade.getComponentByIds(i, i2);
    }

    /**
     * This chains through evaluateOrElse, so changing that method also changes this one.
     */
    public static boolean evaluateConditional(Supplier supplier, ToBooleanFunction toBooleanFunction) {
        return evaluateOrElse(supplier, toBooleanFunction);
    }

    public static final int getVarpValue(int i) {
        return ClientEventApi.getSetting(i);
    }

    /**
     * Same signature as evaluateOrElse, but this routes to BankApiFacade.mapOrElseCheck instead of
     * Functions.mapOrElse.
     */
    public static final boolean evaluateBoolean(Supplier supplier, ToBooleanFunction toBooleanFunction) {
        return BankApiFacade.mapOrElseCheck(supplier, toBooleanFunction);
    }

    public static final boolean isContextMenuOpen() {
        return TabApiFacade.isContextMenuOpen();
    }

    public static Rectangle getMenuClosingBounds() {
        return InventoryBridge.getMenuClosingBounds();
    }

    /**
     * i and i2 go to ChatSender.clamp in this order, and the result is whatever that call returns.
     */
    public static final int clampValue(int i, int i2) {
        return ChatSender.clamp(i, i2);
    }

    /**
     * randomInt and getRandomValue take the same two ints but call different classes,
     * TradeInteractionHelper and WorldApi, so switching one for the other changes which
     * implementation runs.
     */
    public static int randomInt(int i, int i2) {
        return TradeInteractionHelper.randomIntInRange(i, i2);
    }

    public static int getRandomValue(int i, int i2) {
        return WorldApi.nextRandomInt(i, i2);
    }

    public static void moveMouse(int i, int i2) {
        ClientInputUtil.moveMouse(i, i2);
    }

    public static int getMouseX() {
        return SceneApiFacade.getMouseX();
    }

    public static final int getCount() {
        return CountProvider.getCount();
    }

    /**
     * j is passed on as a long, and the boolean from SceneApi.waitForCondition is returned as is.
     */
    public static boolean waitUntilTimeout(BooleanSupplier booleanSupplier, long j) {
        return SceneApi.waitForCondition(booleanSupplier, j);
    }

    /**
     * Forwards to ConditionHelper.arrayContains with the array first; despite the name, it is
     * given one value, not several.
     */
    public static boolean containsAny(Object[] objArr, Object obj) {
        return ConditionHelper.arrayContains(objArr, obj);
    }

    public static final RSClient getClient() {
        return TabApi.getRsClient();
    }

    public static boolean isComponentValid(int i, int i2) {
        return SceneApi.isComponentValid(i, i2);
    }

    public static final RSClient getClientAccess() {
        return InterfaceUtils.getActiveClient();
    }

    public static RSClient getClientHandle() {
        return SceneApi.getClientRef();
    }

    public static Player getLocalPlayer() {
        return ClientApi.getLocalPlayerInstance();
    }

    public static final boolean evaluateCondition(Supplier supplier, ToBooleanFunction toBooleanFunction) {
        return SkillUtils.mapOrElseBoolean(supplier, toBooleanFunction);
    }

    public static final InterfaceComponent[] getInterfaceComponents(int i) {
        return ComponentListSource.getComponents(i);
    }

    public static final RSClient getClientProxy() {
        return TradeApi.getClientFetch();
    }

    public static void pressEnter() {
        PlayerInventoryApi.pressEnterKey();
    }

    /**
     * This is the target of evaluateConditional above.
     */
    public static boolean evaluateOrElse(Supplier supplier, ToBooleanFunction toBooleanFunction) {
        return Functions.mapOrElse(supplier, toBooleanFunction);
    }

    public static final Item getInventoryItem(int i) {
        return Inventory.getItemAt(i);
    }
}
