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
		return org.dalvaria.SceneHelper.isLoggedIn();
	}
	
	public static final void sleep(int varp) {
		org.dalvaria.ShopClanApi.sleepFor(varp);
	}
	
	public static boolean isAutoRetaliate() {
		return org.dalvaria.TradeBankUtil.isAutoRetaliateOn();
	}
	
	public static final boolean waitForCondition(BooleanSupplier booleanSupplier, long timeout) {
		return org.dalvaria.WorldInterfaceApi.waitForTimed(booleanSupplier,timeout);
	}
	
	public static RSClient getClientRef() {
		return org.dalvaria.MenuApi.getClientRef();
	}
	
	public static final boolean hasFocus() {
		return org.dalvaria.FocusChecker.hasFocus();
	}
	
	public static boolean canDialogContinue() {
		return org.dalvaria.ProductionApi.canDialogContinue();
	}
	
	public static final boolean continueDialog() {
		return org.dalvaria.WidgetTabForwarder.continueDialog();
	}
	
	public static final boolean processDialog(Predicate itemPredicate) {
		return org.dalvaria.DialogUtils.processDialogWith(itemPredicate);
	}
	
	public static int getVarp(int param1) {
		return org.dalvaria.TradeApi.getVarpValueAt(param1);
	}
	
	public static final RSClient getClientCopy() {
		return org.dalvaria.WorldApi.getClientCopy();
	}
	
	public static int getCustomAmount() {
		return org.dalvaria.InventoryBridge.getCustomAmount();
	}
	
	public static final void logInfo(String message) {
		org.dalvaria.InterfaceBridge.logInfo(message);
	}
	
	public static final boolean isReachable(Positionable position1, boolean isInScene) {
		return org.dalvaria.MovementApi.isPathable(position1,isInScene);
	}
	
	public static final boolean isPositionWalkable(Positionable position1, boolean isInScene) {
		return org.dalvaria.InterfaceUtils.isPositionWalkable(position1,isInScene);
	}
	
	public static Player getLocalPlayer() {
		return org.dalvaria.QueryApi.getPlayer();
	}
	
	public static final int countMatching(Predicate predicate) {
		return org.dalvaria.MiscApiFacade.countBankItems(predicate);
	}
	
	public static final EquipmentSlot[] getEquipmentSlots() {
		return org.dalvaria.TabApiFacade.getEquipmentSlots();
	}
	
	public static final Item[] getEquippedItems(Predicate predicate) {
		return org.dalvaria.WorldHelper.getEquipmentItems(predicate);
	}
	
	public static final Player getLocalPlayerRef() {
		return org.dalvaria.SceneHelper.getLocalPlayerNow();
	}
	
	public static Item[] getInventoryItemsMatching(Predicate predicate) {
		return Inventory.getItems(predicate);
	}
	
	public static final Range createRange(int start, int end) {
		return Range.of(start,end);
	}
	
	public static RSItemDefinition getItemDefinitionById(int id) {
		return Definitions.getItem(id);
	}
	
	public static EventDispatcher getEventBus() {
		return Game.getEventDispatcher();
	}
	
	public static final java.util.function.Predicate createAnyPredicate() {
		return Predicates.always();
	}
	
	public static final int getVarpCurrent(int index) {
		return Varps.get(index);
	}
}
