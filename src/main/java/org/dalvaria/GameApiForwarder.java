/*
 * Forwards game queries, varp reads, random numbers, logging and waits to other static helpers,
 * one call per method, with no fields or shared state. Most methods route through classes in this
 * package rather than straight to the runetek API, so one lookup can pass through further
 * forwarders. For example, getBankCount goes to PlayerSkillForwarder.getBankCount and on to
 * ShopApi.getBankItemCount. The last six methods call the runetek API directly.
 */
package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.logging.Level;

import org.dalvaria.runetek.adapter.Varpbit;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.GraphicsObject;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.tab.Prayer;
import org.dalvaria.runetek.api.component.tab.Prayers;
import org.dalvaria.runetek.api.movement.transportation.CharterShip;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSIgnoredPlayer;

public class GameApiForwarder {
	
	public static final GraphicsObject[] getGraphicsObjects(Predicate filter) {
		return SceneApiFacade.getLoadedGraphicsObjects(filter);
	}
	
	/**
	 * Returns a Varpbit object. getVarpBit below differs only in letter case but returns an int
	 * from PlayerApiFacade, so choose by the type needed.
	 */
	public static Varpbit getVarpbit(int id) {
		return VarpApi.getVarpBit(id);
	}
	
	public static int getBankCount() {
		return PlayerSkillForwarder.getBankCount();
	}
	
	public static final double randomDouble(double min, double max) {
		return GameApi.randomDouble(min,max);
	}
	
	public static final boolean isClientReady() {
		return ComponentLocator.isClientReady();
	}
	
	public static CharterShip.Destination[] getCharterDestinations() {
		return InterfaceApiFacade.getCharterDestinations();
	}
	
	public static Supplier createSupplier() {
		return SceneHelper.getPathExecutorSupplier();
	}
	
	public static final boolean isInBank() {
		return InventoryHelper.isInBank();
	}
	
	/**
	 * Forwards source and check to ComponentListSource.mapOrElse. mapOrElse below has the same
	 * shape but goes to ClientApi.
	 */
	public static boolean waitForCondition(Supplier source, ToBooleanFunction check) {
		return ComponentListSource.mapOrElse(source,check);
	}
	
	public static int getVarpBit(int bitIndex) {
		return PlayerApiFacade.getVarpBit(bitIndex);
	}
	
	/**
	 * Returns nothing; the object is handed to InterfaceApi.logFineObject as is.
	 */
	public static final void logValue(Object object) {
		InterfaceApi.logFineObject(object);
	}
	
	public static final Object mapWithDefault(Supplier supplier, Function mapper, Object defaultValue) {
		return MovementApi.mapOrDefaultValue(supplier,mapper,defaultValue);
	}
	
	/**
	 * Reads by varpIndex through ShopApiFacade.getVarpAt and returns the int it gives.
	 */
	public static int getVarp(int varpIndex) {
		return ShopApiFacade.getVarpAt(varpIndex);
	}
	
	public static final void logMessage(Level level, String message, Object context) {
		GameUtils.logMessage(level,message,context);
	}
	
	/**
	 * Returns SceneGateway.getRandomRange(a, b) with a and b in the same order. Whether the bounds
	 * are inclusive is decided there.
	 */
	public static final int randomMid(int a, int b) {
		return SceneGateway.getRandomRange(a,b);
	}
	
	public static boolean mapOrElse(Supplier source, ToBooleanFunction mapper) {
		return ClientApi.mapOrElse(source,mapper);
	}
	
	/**
	 * Returns MovementHelper.alwaysPredicate() as a raw Predicate, usable as the filter argument
	 * of getIgnoredPlayers, getSceneObjects or getGraphicsObjects.
	 */
	public static Predicate createPredicate() {
		return MovementHelper.alwaysPredicate();
	}
	
	public static final RSIgnoredPlayer[] getIgnoredPlayers(Predicate predicate) {
		return GameApiFacade.getIgnoredPlayers(predicate);
	}
	
	public static final SceneObject[] getSceneObjects(int typeFilter, Predicate predicate) {
		return ScriptApi.getLoadedObjects(typeFilter,predicate);
	}
	
	/**
	 * filterId, includeStackable and predicate go to ItemTables.getCount in that order.
	 */
	public static int getItemCount(int filterId, boolean includeStackable, Predicate predicate) {
		return ItemTables.getCount(filterId,includeStackable,predicate);
	}
	
	/**
	 * Note the order: groupId first, then the predicate, then the recursive flag, as
	 * Interfaces.get receives them.
	 */
	public static InterfaceComponent[] getInterfaceComponents(int groupId, Predicate predicate, boolean recursive) {
		return Interfaces.get(groupId,predicate,recursive);
	}
	
	public static boolean isPrayerActive(Prayer[] prayers) {
		return Prayers.isActive(prayers);
	}
	
	public static RSClient getClient() {
		return Game.getClient();
	}
	
	public static final InterfaceComponent getInterface(InterfaceAddress address) {
		return Interfaces.lookup(address);
	}
	
	/**
	 * Same call as DialogShopForwarder's three wait methods: Time.sleepUntil with the condition
	 * and timeout as given.
	 */
	public static boolean sleepUntil(BooleanSupplier sleepCondition, long timeout) {
		return Time.sleepUntil(sleepCondition,timeout);
	}
}
