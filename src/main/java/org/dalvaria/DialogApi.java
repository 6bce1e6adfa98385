/*
 * Groups dialog, keyboard, interface, bank, player and timing lookups behind public static
 * methods. Each method body makes one call to another static method and returns its result
 * unchanged. The class has no fields, so calls share no state here and can come in any order.
 * Several kinds of result can be reached by more than one route: the client through two classes, a
 * tile screen point through two, and an interface by address through two.
 */
package org.dalvaria;

import java.awt.Point;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.StopWatch;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.EnterInput;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.ui.UiPanel;

public class DialogApi {

    /**
     * Passes the filter straight to Bank.getInventory and returns that array; this method does no
     * filtering of its own.
     */
    public static final Item[] getBankInventory(Predicate<Item> arg0) {
        return Bank.getInventory(arg0);
    }

    public static final void pressKey(int i) {
        MovementHelper.pressKey(i);
    }

    public static final InterfaceComponent getFirstInterface(int i, Predicate<InterfaceComponent> predicate) {
        return TradeApi.getFirstComponent(i,predicate);
    }

    public static final StopWatch getStopWatch() {
        return GameUtils.startStopWatch();
    }

    /**
     * Hands the condition and the long value to FocusChecker.waitForDuration and returns its
     * boolean. What the long measures, and how long the condition must hold, is decided there.
     */
    public static final boolean waitForDuration(BooleanSupplier arg0, long arg1) {
        return FocusChecker.waitForDuration(arg0, arg1);
    }

    public static final RSClient getRsClient() {
        return GameApiFacade.getClient();
    }

    /**
     * Second route to the client. This one goes through ClientGateway, while getRsClient above
     * goes through GameApiFacade, so changing one route leaves the other as it was.
     */
    public static final RSClient getClientReference() {
        return ClientGateway.getClient();
    }

    /**
     * Resolves the address through InventoryHelper. getInterfaceLookup at the end of the class
     * takes the same argument but calls Interfaces.lookup directly.
     */
    public static final InterfaceComponent getInterfaceByAddress(InterfaceAddress address) {
        return InventoryHelper.lookupAddressComponent(address);
    }

    public static final Player getNearestPlayer(Predicate<Player> predicate) {
        return Players.getNearest(predicate);
    }

    public static void pressEnter() {
        InteractionUtils.pressEnterKey();
    }

    public static final EventDispatcher getDispatchRef() {
        return ComponentListSource.getDispatcher();
    }

    public static final boolean initiateEnterInput(int i) {
        return EnterInput.initiate(i);
    }

    public static final void typeText(String arg0) {
        PlayerApiFacade.typeText(arg0);
    }

    public static final boolean isEnterInputOpen() {
        return VarpEquipmentHelper.isEnterInputOpen();
    }

    /**
     * The boolean goes unread to MovementVarpApi.getTileScreenPoint. getTilePoint below has the
     * same parameters but calls ApiAccessors.getScreenPoint.
     */
    public static Point getPositionPoint(Position arg0, boolean arg1) {
        return MovementVarpApi.getTileScreenPoint(arg0,arg1);
    }

    /**
     * Both parameters are raw types, so the compiler does not check that the function accepts what
     * the supplier yields. A mismatch shows up only at run time, inside the forwarded call.
     */
    public static boolean mapOrElse(Supplier supplier, ToBooleanFunction toBooleanFunction) {
        return GameApiForwarder.mapOrElse(supplier,toBooleanFunction);
    }

    /**
     * Takes a raw Supplier and Function and returns Object, so callers must cast the result.
     * Despite its name, toBooleanFunction is a plain Function, and object is the default handed to
     * Functions.mapOrDefault.
     */
    public static Object mapOrDefaultObject(Supplier supplier, Function toBooleanFunction, Object object) {
        return Functions.mapOrDefault(supplier, toBooleanFunction, object);
    }

    /**
     * Both bounds go unchanged to Time.sleep(min, max); nothing here checks that min is not above
     * max.
     */
    public static void sleepBetween(int min, int max) {
        Time.sleep(min, max);
    }

    /**
     * Returns the panel from WorldAndSceneHelper. SceneApi.getUiState and getViewRef reach a
     * UiPanel through other classes.
     */
    public static UiPanel getUiPanel() {
        return WorldAndSceneHelper.getDalvaRiaView();
    }

    public static Point getTilePoint(Position position, boolean arg1) {
        return ApiAccessors.getScreenPoint(position, arg1);
    }

    public static boolean isViewingChatOptions() {
        return Dialog.isViewingChatOptions();
    }

    public static Pickable[] getPickablesAt(int arg0, int arg1, int arg2) {
        return TradeGateway.getPickables(arg0,arg1,arg2);
    }

    public static Item getFirstItem(Predicate<Item> arg0) {
        return DialogUtils.getFirstInventoryItem(arg0);
    }

    public static final InterfaceComponent getInterfaceLookup(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }
}
