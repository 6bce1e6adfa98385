/*
 * Forwards production, deposit, dialog, shop, equipment, logging and client queries through public
 * static methods. Each method is a single call to another class, and its result is returned
 * unchanged. No fields exist, so nothing is shared between calls and callers need no set order.
 * The routing differs from method to method. The client alone is reached through three different
 * classes. The dialog checks isDialogOpen and canDialogContinue call methods named
 * canDialogContinue in two different classes. Where a method's name differs from its target's
 * name, the result is whatever the target returns.
 */
package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.logging.Level;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.GrandExchange;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.InterfaceOptions;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;

public class ProductionApi {

    public static RSClient getClientSource() {
        return QueryApi.getActiveClient();
    }

    /**
     * Raw Supplier and ToBooleanFunction go to DialogShopForwarder.mapOrElseCheck. Their types are
     * not matched at compile time.
     */
    public static final boolean checkMapped(Supplier supplier, ToBooleanFunction toBooleanFunction) {
        return DialogShopForwarder.mapOrElseCheck(supplier, toBooleanFunction);
    }

    public static final InterfaceComponent getInterfaceFromAddress(InterfaceAddress address) {
        return GameApiForwarder.getInterface(address);
    }

    public static InterfaceComponent findComponent(int groupId, int componentId) {
        return PlayerInventoryApi.getComponentAtIndex(groupId, componentId);
    }

    /**
     * The predicate, every and amount go unchanged to ClientFacade.depositItems, and how every and
     * amount combine is decided there. SceneApi.depositMatching has the same shape but uses
     * GeneralApi.
     */
    public static final boolean depositItems(Predicate<InterfaceComponent> predicate, boolean every, int amount) {
        return ClientFacade.depositItems(predicate, every, amount);
    }

    public static final boolean isDepositBoxOpen() {
        return TabApiFacade.isDepositBoxOpen();
    }

    /**
     * condition is passed as the third argument of WorldAndSceneHelper.evaluateOrDefault, after
     * the raw supplier and function.
     */
    public static final boolean checkMappedWithDefault(Supplier supplier, ToBooleanFunction toBooleanFunction, boolean condition) {
        return WorldAndSceneHelper.evaluateOrDefault(supplier, toBooleanFunction, condition);
    }

    public static final void sleep(int millis) {
        InventoryBridge.pause(millis);
    }

    /**
     * Returns the boolean from BankTradeHelper.sleepUntil for the supplier and timeout as given.
     */
    public static boolean waitForBoolean(BooleanSupplier supplier, long timeout) {
        return BankTradeHelper.sleepUntil(supplier, timeout);
    }

    public static RSGrandExchangeOffer[] getGrandExchangeOffers() {
        return GrandExchange.getOffers();
    }

    /**
     * Second of three client routes, after getClientSource (QueryApi) and before getClientAccess
     * (UtilityApi); this one goes through TabApi.getGameClient.
     */
    public static final RSClient getClientHandle() {
        return TabApi.getGameClient();
    }

    public static final InterfaceComponent getComponentWithIndex(int i, int i1) {
        return DepositApi.lookupComponent(i,i1);
    }

    public static final RSClient getClientAccess() {
        return UtilityApi.getClientCache();
    }

    public static final int getSkillExperience(Skill arg0) {
        return SceneApi.getSkillExperience(arg0);
    }

    /**
     * Returns the boolean from the no-argument DepositApiFacade.initiateProduction().
     * initiateProduction below calls UtilityApi instead, and SceneApi.initiateProduction takes an
     * int.
     */
    public static final boolean isProductionActive() {
        return DepositApiFacade.initiateProduction();
    }

    public static boolean initiateProduction() {
        return UtilityApi.initiateProduction();
    }

    public static final boolean isDialogProcessing() {
        return ApiWrappers.isDialogProcessing();
    }

    public static final boolean isPositionableInRange(Positionable arg0) {
        return AccountBridge.isInteractable(arg0);
    }

    /**
     * The raw Predicate is not checked against EquipmentSlot at compile time before it reaches
     * ClientApiFacade.findEquipmentSlot.
     */
    public static EquipmentSlot getEquipmentSlot(Predicate arg0) {
        return ClientApiFacade.findEquipmentSlot(arg0);
    }

    /**
     * The level is a java.util.logging.Level. The message and one argument pass with it to
     * SceneUtils.logAtLevel.
     */
    public static final void logAt(Level arg0, String arg1, Object arg2) {
        SceneUtils.logAtLevel(arg0,arg1,arg2);
    }

    public static InterfaceOptions.ViewMode getViewMode() {
        return ApiAccessors.getViewMode();
    }

    /**
     * Asks ComponentApi.canDialogContinue. canDialogContinue further down asks ClientEventApi, a
     * separate route.
     */
    public static final boolean isDialogOpen() {
        return ComponentApi.canDialogContinue();
    }

    public static InterfaceComponent getComponentByCoords(int arg0, int arg1) {
        return SceneGateway.getComponentAtIndex(arg0,arg1);
    }

    /**
     * Returns what InterfaceUtils.setProductionAmount returns for the given amount.
     * getProductionAmount further down reads the amount through InterfaceApiFacade.
     */
    public static final boolean isAmountSelected(Production.Amount arg0) {
        return InterfaceUtils.setProductionAmount(arg0);
    }

    public static InterfaceComponent getInterfaceComponentRef(InterfaceAddress interfaceAddress) {
        return ClientFacade.lookupInterface(interfaceAddress);
    }

    /**
     * final on the parameters only forbids reassigning them in this method; it does not make the
     * array read-only.
     */
    public static boolean containsInt(final int[] array, final int key) {
        return InventoryInterfaceApi.arrayContainsInt(array, key);
    }

    /**
     * Passes the array first and the key second to MovementVarpApi.containsIgnoreCase.
     */
    public static final boolean containsString(String[] arg0, String arg1) {
        return MovementVarpApi.containsIgnoreCase(arg0,arg1);
    }

    public static Production.Amount getProductionAmount() {
        return InterfaceApiFacade.getProductionAmount();
    }

    public static boolean continueDialog() {
        return ShopApiFacade.processDialogContinue();
    }

    public static boolean isChatOptionsOpen() {
        return ApiWrappers.isChatOptionsOpen();
    }

    public static final void typeChar(char c) {
        WorldApi.typeCharacter(c);
    }

    public static final boolean canDialogContinue() {
        return ClientEventApi.canDialogContinue();
    }

    /**
     * The predicate and the int go in that order to ComponentApi.buyShopItem, whose boolean is
     * returned.
     */
    public static final boolean buyShopItem(Predicate<InterfaceComponent> predicate, int i) {
        return ComponentApi.buyShopItem(predicate, i);
    }

    /**
     * Goes through ScriptApiFacade.sleepUntilTrue with the supplier and the long as given.
     */
    public static final boolean waitWhile(BooleanSupplier booleanSupplier, long i) {
        return ScriptApiFacade.sleepUntilTrue(booleanSupplier, i);
    }
}
