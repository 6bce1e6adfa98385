/*
 * Bundles player, inventory, equipment, dialog, varp and logging helpers as static forwarders with
 * no state. The first part mostly routes through other classes of this package, so a call may pass
 * through more than one forwarder. For example, continueDialog goes to
 * WidgetTabForwarder.continueDialog and from there to GrandExchangeApi.processContinue. The later
 * methods call the runetek API directly, and getInventoryItemsMatching is itself the target of
 * PlayerSkillForwarder.getInventoryItems.
 */
package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Range;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSItemDefinition;

public class InventoryEquipmentForwarder {
	
	public static boolean isLoggedIn() {
		return SceneHelper.isLoggedIn();
	}
	
	/**
	 * Returns nothing. millis goes to ShopClanApi.sleepFor as an int, unlike the long timeouts the
	 * wait methods take.
	 */
	public static final void sleep(int millis) {
		ShopClanApi.sleepFor(millis);
	}
	
	public static boolean isAutoRetaliate() {
		return TradeBankUtil.isAutoRetaliateOn();
	}
	
	/**
	 * booleanSupplier and timeout go to WorldInterfaceApi.waitForTimed, and its boolean comes back
	 * unchanged.
	 */
	public static final boolean waitForCondition(BooleanSupplier booleanSupplier, long timeout) {
		return WorldInterfaceApi.waitForTimed(booleanSupplier,timeout);
	}
	
	public static RSClient getClientRef() {
		return MenuApi.getClientRef();
	}
	
	public static final boolean hasFocus() {
		return FocusChecker.hasFocus();
	}
	
	public static boolean canDialogContinue() {
		return ProductionApi.canDialogContinue();
	}
	
	public static final boolean continueDialog() {
		return WidgetTabForwarder.continueDialog();
	}
	
	/**
	 * Passes itemPredicate to DialogUtils.processDialogWith and returns its boolean.
	 */
	public static final boolean processDialog(Predicate itemPredicate) {
		return DialogUtils.processDialogWith(itemPredicate);
	}
	
	public static int getVarp(int param1) {
		return TradeApi.getVarpValueAt(param1);
	}
	
	public static final RSClient getClientCopy() {
		return WorldApi.getClientCopy();
	}
	
	public static int getCustomAmount() {
		return InventoryBridge.getCustomAmount();
	}
	
	public static final void logInfo(String message) {
		InterfaceBridge.logInfo(message);
	}
	
	/**
	 * Takes the same two arguments as isPositionWalkable but calls MovementApi.isPathable.
	 * isPositionWalkable calls InterfaceUtils, and DialogShopForwarder.isWalkableAt reaches
	 * Movement.isWalkable directly.
	 */
	public static final boolean isReachable(Positionable position1, boolean isInScene) {
		return MovementApi.isPathable(position1,isInScene);
	}
	
	public static final boolean isPositionWalkable(Positionable position1, boolean isInScene) {
		return InterfaceUtils.isPositionWalkable(position1,isInScene);
	}
	
	/**
	 * Two local-player getters reach different classes: QueryApi.getPlayer here and
	 * SceneHelper.getLocalPlayerNow in getLocalPlayerRef.
	 */
	public static Player getLocalPlayer() {
		return QueryApi.getPlayer();
	}
	
	/**
	 * Despite sitting among inventory helpers, the count comes from MiscApiFacade.countBankItems
	 * with the predicate unchanged.
	 */
	public static final int countMatching(Predicate predicate) {
		return MiscApiFacade.countBankItems(predicate);
	}
	
	public static final EquipmentSlot[] getEquipmentSlots() {
		return TabApiFacade.getEquipmentSlots();
	}
	
	public static final Item[] getEquippedItems(Predicate predicate) {
		return WorldHelper.getEquipmentItems(predicate);
	}
	
	public static final Player getLocalPlayerRef() {
		return SceneHelper.getLocalPlayerNow();
	}
	
	public static Item[] getInventoryItemsMatching(Predicate predicate) {
		return Inventory.getItems(predicate);
	}
	
	/**
	 * start and end go to Range.of in that order.
	 */
	public static final Range createRange(int start, int end) {
		return Range.of(start,end);
	}
	
	public static RSItemDefinition getItemDefinitionById(int id) {
		return Definitions.getItem(id);
	}
	
	public static EventDispatcher getEventBus() {
		return Game.getEventDispatcher();
	}
	
	/**
	 * Predicates.always(), returned raw so it fits any Predicate parameter, such as the one
	 * getInventoryItemsMatching takes.
	 */
	public static final Predicate createAnyPredicate() {
		return Predicates.always();
	}
	
	/**
	 * Calls Varps.get by index, the same call PlayerSkillForwarder.getVarpRaw makes.
	 */
	public static final int getVarpCurrent(int index) {
		return Varps.get(index);
	}
}
