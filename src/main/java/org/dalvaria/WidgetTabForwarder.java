/*
 * Collects static forwarders for Grand Exchange offers, clan ranks, players, scene objects, tabs,
 * spells, dialog, shop buying, waits and overlay drawing, with no fields. Most targets are classes
 * of this package, and a few chain onward. getClientMain goes to GameApiForwarder.getClient and
 * from there to Game.getClient, and continueDialog is also what
 * InventoryEquipmentForwarder.continueDialog calls. The last three methods reach the runetek API
 * directly.
 */
package org.dalvaria;

import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.commons.predicate.NamePredicate;
import java.awt.Color;
import java.awt.Graphics;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.StopWatch;
import org.dalvaria.runetek.api.component.InterfaceOptions;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.chatter.ClanChatRank;
import org.dalvaria.runetek.api.component.tab.Spell;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.movement.position.ScenePosition;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;

public class WidgetTabForwarder {
	
	/**
	 * Filters with a predicate through MiscApiFacade, while getGrandExchangeOffer takes nothing
	 * and calls GeneralApi.getFirstOffer.
	 */
	public static RSGrandExchangeOffer findGrandExchangeOffer(Predicate predicate) {
		return MiscApiFacade.getFirstGrandExchangeOffer(predicate);
	}
	
	public static final ClanChatRank[] getClanChatRanks() {
		return DepositApiFacade.getClanChatRanks();
	}
	
	public static Object mapOrDefaultObject(Supplier supplier, Function mapper, Object defaultValue) {
		return BotWorldUtil.mapOrDefault(supplier,mapper,defaultValue);
	}
	
	/**
	 * Returns DialogApi.getNearestPlayer(predicate). getNearestPlayer at the end instead takes a
	 * NamePredicate and calls Players.getNearest.
	 */
	public static final Player findPlayer(Predicate predicate) {
		return DialogApi.getNearestPlayer(predicate);
	}
	
	public static StopWatch createStopWatch() {
		return InteractionHelper.startStopWatch();
	}
	
	public static final boolean containsInt(int[] array, int value) {
		return BankApiFacade.containsInt(array,value);
	}
	
	public static final EventDispatcher getEventDispatcher() {
		return InteractionUtils.getEventDispatcherRef();
	}
	
	public static SceneObject getSceneObjectAtPosition(ScenePosition position) {
		return ShopClanApi.getSceneObjectAt(position);
	}
	
	public static Position getSceneBase() {
		return SceneGateway.getSceneBase();
	}
	
	public static RSGrandExchangeOffer getGrandExchangeOffer() {
		return GeneralApi.getFirstOffer();
	}
	
	public static final InterfaceOptions.ChatboxMode[] getChatboxModes() {
		return SceneGateway.getChatboxModes();
	}
	
	/**
	 * Reaches the client by a different path than getClient below: GameApiForwarder.getClient
	 * here, InventoryInterfaceApi.getGameClient there.
	 */
	public static final RSClient getClientMain() {
		return GameApiForwarder.getClient();
	}
	
	public static final Tab[] getTabs() {
		return MiscApiFacade.getTabs();
	}
	
	public static final RSClient getClient() {
		return InventoryInterfaceApi.getGameClient();
	}
	
	public static boolean isTabOpen(Tab tab) {
		return VarpApi.isTabOpen(tab);
	}
	
	public static int getFloorLevel() {
		return QueryApi.getFloor();
	}
	
	public static Player getLocalPlayerOrNull() {
		return TradeApi.getCurrentPlayer();
	}
	
	/**
	 * Returns MenuApi.castSpell(spell), passing its boolean back unchanged.
	 */
	public static boolean isSpellSelectable(Spell spell) {
		return MenuApi.castSpell(spell);
	}
	
	/**
	 * First of four wait forwarders, each sending its supplier and timeout to a different helper:
	 * ProductionApi.waitWhile here, then MovementApi.waitForState, SceneApi.sleepUntilTimed and
	 * InteractionUtils.sleepUntilWithInterval.
	 */
	public static final boolean waitUntilWithTimeout(BooleanSupplier supplier, long timeout) {
		return ProductionApi.waitWhile(supplier,timeout);
	}
	
	/**
	 * param1 goes to SkillApi.processDialogOption unchanged.
	 */
	public static final boolean processDialogOption(int param1) {
		return SkillApi.processDialogOption(param1);
	}
	
	public static final boolean waitWhileTrue(BooleanSupplier booleanSupplier, long timeout) {
		return MovementApi.waitForState(booleanSupplier,timeout);
	}
	
	public static boolean waitUntilFalse(BooleanSupplier booleanSupplier, long timeout) {
		return SceneApi.sleepUntilTimed(booleanSupplier,timeout);
	}
	
	/**
	 * Only wait here with a third argument. The int iterations sits between the supplier and the
	 * long timeout, the order sleepUntilWithInterval receives them in.
	 */
	public static final boolean waitRepeatedly(BooleanSupplier booleanSupplier, int iterations, long timeout) {
		return InteractionUtils.sleepUntilWithInterval(booleanSupplier,iterations,timeout);
	}
	
	public static final boolean continueDialog() {
		return GrandExchangeApi.processContinue();
	}
	
	public static Predicate alwaysTrue() {
		return WorldAndSceneHelper.alwaysTrue();
	}
	
	public static int getSelectedIndex() {
		return ComponentListSource.getSelectedItemIndex();
	}
	
	/**
	 * Returns nothing. The Graphics, then x, y, width and height, then the two colours go to
	 * EquipmentGateway.drawBorderedBox in that order, so drawing happens on the Graphics the
	 * caller passes.
	 */
	public static final void drawGradientBar(Graphics graphics, int x, int y, int width, int height, Color baseColor, Color outlineColor) {
		EquipmentGateway.drawBorderedBox(graphics,x,y,width,height,baseColor,outlineColor);
	}
	
	/**
	 * itemFilter and minimumCount go to InterfaceState.anyMatchIndex unchanged.
	 */
	public static boolean anyMatchIndex(Predicate itemFilter, int minimumCount) {
		return InterfaceState.anyMatchIndex(itemFilter,minimumCount);
	}
	
	/**
	 * predicate and index go to ComponentSceneUtil.buyShopItem, and its boolean comes back.
	 */
	public static boolean buyShopItem(Predicate predicate, int index) {
		return ComponentSceneUtil.buyShopItem(predicate,index);
	}
	
	/**
	 * Calls Game.isLoggedIn directly. InventoryEquipmentForwarder.isLoggedIn and
	 * PlayerSkillForwarder.isLoggedIn go through SceneHelper and PlayerInventoryApi instead.
	 */
	public static boolean isLoggedIn() {
		return Game.isLoggedIn();
	}
	
	/**
	 * group and component go to Interfaces.getComponent, the same call that
	 * DialogShopForwarder.getInterfaceComponent and InterfaceApiForwarder.getComponent make.
	 */
	public static final InterfaceComponent getComponentByIds(int group, int component) {
		return Interfaces.getComponent(group,component);
	}
	
	public static Player getNearestPlayer(NamePredicate<Player> filter) {
		return Players.getNearest(filter);
	}
}
