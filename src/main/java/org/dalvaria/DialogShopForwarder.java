/*
 * Gathers static one-line forwarders so callers reach client helpers for dialog, shop, fairy ring,
 * bank, skill and interface lookups through a single class. Each method passes its arguments
 * unchanged and in the same order to one static call, and returns that call's result where there
 * is one. The class keeps no state and needs no call order. Several methods share a target. Three
 * wait methods call Time.sleepUntil, three client getters call Game.getClient, and pairs share
 * FairyRing.isInterfaceOpen, Functions.mapOrElse and Interfaces.getComponent, so either member of
 * a group gives the same result.
 */
package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.component.tab.Spell;
import org.dalvaria.runetek.api.input.menu.ContextMenu;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.transportation.FairyRing;
import org.dalvaria.runetek.api.scene.HintArrow;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSNpcDefinition;
import org.dalvaria.script.events.genie.ExpLampInterface;

public class DialogShopForwarder {
	
	/**
	 * Answers with SkillUtils.hasMatchingNames on the same array. The parameter name implies
	 * lower-case entries, and nothing here converts them.
	 */
	public static boolean containsAnyString(String[] lowerCaseStrings) {
		return SkillUtils.hasMatchingNames(lowerCaseStrings);
	}
	
	public static final EquipmentSlot[] getEquipmentSlotsList() {
		return WorldGateway.getEquipmentSlots();
	}
	
	/**
	 * Goes through MiscApi.sleepUntilTimed, not the Time.sleepUntil used by waitUntilSleep,
	 * waitWithTimeout and waitForTimeout. The timeout is passed as given.
	 */
	public static boolean waitUntilCondition(BooleanSupplier booleanSupplier, long timeout) {
		return MiscApi.sleepUntilTimed(booleanSupplier,timeout);
	}
	
	public static ExpLampInterface[] getExpLampInterfaces() {
		return TradeBankUtil.getExpLampInterfaces();
	}
	
	/**
	 * Returns the chosen element as a plain Object, so callers cast it to the type they expect.
	 */
	public static final Object pickRandomElement(Object[] items) {
		return GameUtils.pickRandomElement(items);
	}
	
	public static final ExpLampInterface findExpLampInterface(String id) {
		return InterfaceUtils.getExpLampInterface(id);
	}
	
	/**
	 * Reaches SceneGateway.getInterfaceComponent, while getComponentFromPair reaches
	 * ComponentGateway and getInterfaceComponent reaches Interfaces, all with two ints in the
	 * order given.
	 */
	public static final InterfaceComponent getComponentByIndex(int param1, int param2) {
		return SceneGateway.getInterfaceComponent(param1,param2);
	}
	
	/**
	 * Returns nothing. index and target go to MovementVarpApi.writeSetting in that order, and
	 * since both are int a swap at a call site still compiles.
	 */
	public static void setComponentState(int index, int target) {
		MovementVarpApi.writeSetting(index,target);
	}
	
	public static InterfaceComponent getComponentFromPair(int a, int b) {
		return ComponentGateway.getInterfaceComponentAt(a,b);
	}
	
	public static final Item findItemByNames(String[] names) {
		return WorldInterfaceApi.getFirstInventoryItem(names);
	}
	
	public static boolean waitUntilTimeout(BooleanSupplier booleanSupplier, long timeout) {
		return InventoryInterfaceApi.waitForTimeout(booleanSupplier,timeout);
	}
	
	public static final RSNpcDefinition getNpcDefinition(int npcId) {
		return Definitions.getNpc(npcId);
	}
	
	public static final int getSkillCurrentLevel(Skill skill) {
		return Skills.getCurrentLevel(skill);
	}
	
	/**
	 * Hands source and predicate to the two-argument Functions.mapOrElse. mapOrElseCheck makes the
	 * identical call, so either name gives the same answer.
	 */
	public static final boolean mapOrElseTrue(Supplier source, ToBooleanFunction predicate) {
		return Functions.mapOrElse(source,predicate);
	}
	
	/**
	 * Same body as isFairyRingVisible; both return FairyRing.isInterfaceOpen().
	 */
	public static boolean isFairyRingOpen() {
		return FairyRing.isInterfaceOpen();
	}
	
	public static final boolean openFairyRing() {
		return FairyRing.open();
	}
	
	/**
	 * First of three wait methods that call Time.sleepUntil(condition, timeout) unchanged;
	 * waitWithTimeout and waitForTimeout make the same call.
	 */
	public static final boolean waitUntilSleep(BooleanSupplier condition, long timeout) {
		return Time.sleepUntil(condition,timeout);
	}
	
	public static boolean isFairyRingVisible() {
		return FairyRing.isInterfaceOpen();
	}
	
	/**
	 * Looks the destination up by name through valueOf, and the result can then go to
	 * travelFairyRing. If Destination is an enum, the string must be a constant's exact name, case
	 * included, or valueOf throws IllegalArgumentException.
	 */
	public static FairyRing.Destination getFairyRingDestination(String name) {
		return FairyRing.Destination.valueOf(name);
	}
	
	public static boolean travelFairyRing(FairyRing.Destination destination) {
		return FairyRing.travel(destination);
	}
	
	public static final boolean waitWithTimeout(BooleanSupplier condition, long timeout) {
		return Time.sleepUntil(condition,timeout);
	}
	
	public static boolean waitForTimeout(BooleanSupplier booleanSupplier, long timeout) {
		return Time.sleepUntil(booleanSupplier,timeout);
	}
	
	public static boolean isContextMenuOpen() {
		return ContextMenu.isOpen();
	}
	
	public static final int getRandomMid(int min, int max) {
		return Random.mid(min,max);
	}
	
	public static InterfaceComponent[] getDialogOptions() {
		return Dialog.getChatOptions();
	}
	
	/**
	 * If Spell.Modern is an enum, values() builds a fresh array on each call, so changing the
	 * returned array does not affect later calls.
	 */
	public static final Spell.Modern[] getModernSpells() {
		return Spell.Modern.values();
	}
	
	public static final boolean bankContains(int[] itemIds) {
		return Bank.contains(itemIds);
	}
	
	public static final double getDistanceBetween(Positionable source, Positionable target) {
		return Distance.between(source,target);
	}
	
	public static final boolean isWalkableAt(Positionable position, boolean visible) {
		return Movement.isWalkable(position,visible);
	}
	
	public static InterfaceComponent getInterfaceComponent(int index, int interfaceIndex) {
		return Interfaces.getComponent(index,interfaceIndex);
	}
	
	/**
	 * Passes the predicate and then the iterable to Predicates.firstMatching, and returns the
	 * match as a plain Object for the caller to cast.
	 */
	public static final Object findFirstIterable(Predicate predicate, Iterable iterable) {
		return Predicates.firstMatching(predicate,iterable);
	}
	
	public static InterfaceComponent findComponentByText(Predicate filter) {
		return Interfaces.firstByText(filter);
	}
	
	/**
	 * Shares its call with getClientLink and getClientBridge; all three return Game.getClient().
	 */
	public static RSClient getClientSource() {
		return Game.getClient();
	}
	
	public static HintArrow.Type getHintArrowType() {
		return HintArrow.getType();
	}
	
	public static final RSClient getClientLink() {
		return Game.getClient();
	}
	
	public static RSClient getClientBridge() {
		return Game.getClient();
	}
	
	public static int getFloorLevel() {
		return Scene.getFloorLevel();
	}
	
	/**
	 * All three arguments go straight to Functions.mapOrDefault, and the Object result is cast by
	 * callers.
	 */
	public static Object mapOrDefaultWith(Supplier supplier, Function mapper, Object defaultValue) {
		return Functions.mapOrDefault(supplier,mapper,defaultValue);
	}
	
	public static final boolean isShopOpen() {
		return Shop.isOpen();
	}
	
	public static final boolean mapOrElseCheck(Supplier source, ToBooleanFunction predicate) {
		return Functions.mapOrElse(source,predicate);
	}
	
	public static final InterfaceComponent getComponentSlot(int i, int componentIndex) {
		return Interfaces.getComponent(i,componentIndex);
	}
	
	/**
	 * Reads varId through Varps.getBoolean and returns that boolean unchanged.
	 */
	public static boolean getVarpFlag(int varId) {
		return Varps.getBoolean(varId);
	}
}
