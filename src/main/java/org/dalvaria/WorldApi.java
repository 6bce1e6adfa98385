/*
 * Static facade with no fields; each method forwards once, either to another helper in this
 * package or to the runetek API, and returns the result as is. It groups varp reads, object and
 * item lookups, interface queries, distance and movement checks, random numbers, timing and key
 * input. Some members run through other facades shown here, such as getVarpbit going through
 * QueryApi.getVarpbit to Varps.getBit.
 */
package org.dalvaria;

import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.Varpbit;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.InterfaceOptions;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.input.Keyboard;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.runetek.providers.RSInterfaceComponent;
import org.dalvaria.runetek.providers.RSItemTable;
import org.dalvaria.runetek.providers.RSObjectDefinition;

public class WorldApi {
	/**
	 * Routes through GameUtils, while getVarpValue below routes through PositionApi.getBitShift,
	 * so the two names are separate code paths.
	 */
	public static final int getVarbitValue(int varbitId) {
		return GameUtils.getVarpBit(varbitId);
	}

	public static final int getVarpValue(int varpId) {
		return PositionApi.getBitShift(varpId);
	}

	public static RSObjectDefinition getObjectDefinition(int id) {
		return InventoryBridge.getObjectDefinition(id);
	}

	public static RSGrandExchangeOffer getOffer() {
		return ConditionHelper.getGrandExchangeOffer();
	}

	public final static EventDispatcher getEventDispatcher() {
		return TradeGateway.getEventDispatcher();
	}

	public static BankLocation[] getBankLocations() {
		return SkillUtils.getBankLocations();
	}

	public static Area getArea(int x, int y, int z, int radius, int height) {
		return TabApi.getArea(x, y, z, radius, height);
	}

	/**
	 * Takes two hops: QueryApi.getVarpbit, then Varps.getBit(id).
	 */
	public static Varpbit getVarpbit(int id) {
		return QueryApi.getVarpbit(id);
	}

	/**
	 * The predicate is typed Predicate<Item>, so the compiler checks what it is given, unlike the
	 * raw-Predicate methods in these facades.
	 */
	public static Item[] getItems(InterfaceComponent component, Predicate<Item> predicate) {
		return Item.from(component, predicate);
	}

	public final static boolean hasInventoryItemExcept(Predicate<Item> predicate) {
		return Inventory.containsAnyExcept(predicate);
	}

	public static EventDispatcher getGameEvents() {
		return Game.getEventDispatcher();
	}

	public static RSItemTable getItemTable(int id) {
		return ItemTables.lookup(id);
	}

	public final static InterfaceComponent[] getComponents(int parent) {
		return Interfaces.get(parent);
	}

	/**
	 * Uses the Interfaces.validateComponent overload that takes an array and an index;
	 * GeneralApi.isComponentValid calls the two-int form.
	 */
	public static boolean validateComponents(RSInterfaceComponent[] components, int index) {
		return Interfaces.validateComponent(components, index);
	}

	public static double getDistance(Positionable a, Positionable b) {
		return Distance.between(a, b);
	}

	/**
	 * sleep takes an int and sleepMillis a long, and both call Time.sleep with that single value.
	 */
	public static final void sleep(int time) {
		Time.sleep(time);
	}

	public static final Production.Amount getProductionAmount() {
		return Production.getAmount();
	}

	/**
	 * nextRandom and nextRandomInt make the same Random.nextInt(a, b) call, so they are
	 * interchangeable; whether the bounds are inclusive is decided by Random.nextInt.
	 */
	public static int nextRandom(int a, int b) {
		return Random.nextInt(a, b);
	}

	public final static int nextRandomInt(int a, int b) {
		return Random.nextInt(a, b);
	}

	/**
	 * Returns a raw Predicate, so assigning it to a Predicate<T> compiles with an unchecked
	 * warning.
	 */
	public static Predicate alwaysTrue() {
		return Predicates.always();
	}

	/**
	 * Same ItemTables.getCount method that MenuApi.countItems reaches, here with a typed
	 * Predicate<String>.
	 */
	public static int countItems(int key, boolean includeStacks, Predicate<String> names) {
		return ItemTables.getCount(key, includeStacks, names);
	}

	public static InterfaceComponent[] findComponents(int group, Predicate filter) {
		return Interfaces.get(group, filter);
	}

	/**
	 * Returns the result of Game.getClient(), the same call that MenuApi.getGameClient makes.
	 */
	public static RSClient getClientCopy() {
		return Game.getClient();
	}

	public static InterfaceComponent getComponentAt(int group, int child) {
		return Interfaces.getComponent(group, child);
	}

	public static InterfaceOptions.TabLayout getTabLayout() {
		return InterfaceOptions.getTabLayout();
	}

	public static boolean isReachable(Positionable positionable) {
		return Movement.isInteractable(positionable);
	}

	/**
	 * -1 is handed to Functions.mapOrDefault as the default, so a -1 result cannot be told apart
	 * from a mapper that itself yields -1.
	 */
	public static int mapOrMinusOne(Supplier supplier, ToIntFunction mapper) {
		return Functions.mapOrDefault(supplier, mapper, -1);
	}

	public static void sleepMillis(long millis) {
		Time.sleep(millis);
	}

	/**
	 * Sends a single char through Keyboard.sendKey; whole strings go through QueryApi.typeText
	 * instead.
	 */
	public static void typeCharacter(char key) {
		Keyboard.sendKey(key);
	}
}
