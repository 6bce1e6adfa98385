/*
 * Stateless static facade: each method makes exactly one call, mostly into the runetek API for
 * bank, equipment, NPC, player, keyboard, varp, timing and logging access, and returns what it
 * gets. Other facades call several of these members, for example GeneralApi.getBreakCondition
 * through getDefaultBreakCondition and WorldApi.getVarpbit through getVarpbit, so changing a
 * signature here also affects those callers.
 */
package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import org.dalvaria.runetek.adapter.Varpbit;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.StopWatch;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.EnterAmount;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.input.Keyboard;
import org.dalvaria.runetek.api.scene.Npcs;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.script.events.breaking.BreakEvent;
import org.dalvaria.ui.Log;

public class QueryApi {
	/**
	 * The first three methods forward to helpers in this package rather than to the runetek API
	 * directly.
	 */
	public static Item[] findItemsMatching(Predicate pred) {
		return EquipmentGateway.getEquipmentItems(pred);
	}

	public final static InterfaceComponent findComponent(int i, Predicate pred) {
		return SceneQueryBridge.findInterface(i, pred);
	}

	public static boolean isInterfaceOpen(int id) {
		return TabApiFacade.isInterfaceOpen(id);
	}

	/**
	 * With a raw Supplier and Function the result is typed Object, so callers must cast it.
	 */
	public final static Object mapOrDefaultObject(Supplier option, Function mapper, Object def) {
		return Functions.mapOrDefault(option, mapper, def);
	}

	/**
	 * Same Functions.mapOrElse call as MenuApi.mapOrElseBoolean.
	 */
	public final static boolean mapOrElseFlag(Supplier opt, ToBooleanFunction ifPresent) {
		return Functions.mapOrElse(opt, ifPresent);
	}

	public static void sleepRandom(int a, int b) {
		Time.sleep(a, b);
	}

	/**
	 * Goes straight to Bank.isClosed, whereas GeneralApi.isBankClosed routes through GameApi.
	 */
	public final static boolean isBankClosed() {
		return Bank.isClosed();
	}

	public final static EquipmentSlot getEquipmentSlot(String slotName) {
		return Equipment.getSlot(slotName);
	}

	public static Npc getNearestNpc(Predicate pred) {
		return Npcs.getNearest(pred);
	}

	public final static boolean isEnterAmountOpen() {
		return EnterAmount.isOpen();
	}

	public static InterfaceComponent lookupComponent(InterfaceAddress address) {
		return Interfaces.lookup(address);
	}

	public final static void pressEventKey(int keyCode) {
		Keyboard.pressEventKey(keyCode);
	}

	public final static void typeText(String text) {
		Keyboard.sendText(text);
	}

	public static void pressEnter() {
		Keyboard.pressEnter();
	}

	/**
	 * The boolean result and the meaning of time both come from Time.sleepUntil; nothing is added
	 * here.
	 */
	public static boolean waitForCondition(BooleanSupplier condition, long time) {
		return Time.sleepUntil(condition, time);
	}

	/**
	 * Target of WorldApi.getVarpbit.
	 */
	public static Varpbit getVarpbit(int id) {
		return Varps.getBit(id);
	}

	public final static int getVarpValue(int id) {
		return Varps.get(id);
	}

	public final static EquipmentSlot[] getEquipmentSlots() {
		return EquipmentSlot.values();
	}

	public final static StopWatch startStopWatch(Supplier startNow) {
		return StopWatch.start(startNow);
	}

	/**
	 * getLocalPlayer and getPlayer both return Players.getLocal() and are interchangeable.
	 */
	public final static Player getLocalPlayer() {
		return Players.getLocal();
	}

	public static Player getPlayer() {
		return Players.getLocal();
	}

	/**
	 * The ToIntFunction overload keeps the result a primitive int; WorldApi.mapOrMinusOne uses the
	 * same overload with def fixed at -1.
	 */
	public final static int mapOrDefaultInt(Supplier option, ToIntFunction mapper, int def) {
		return Functions.mapOrDefault(option, mapper, def);
	}

	public final static InterfaceComponent[] findComponents(Predicate pred) {
		return Interfaces.get(pred);
	}

	public final static int getFloor() {
		return Scene.getFloorLevel();
	}

	/**
	 * Same Game.getClient() call as the client getters in MenuApi.
	 */
	public final static RSClient getActiveClient() {
		return Game.getClient();
	}

	/**
	 * Target of GeneralApi.getBreakCondition.
	 */
	public static BooleanSupplier getDefaultBreakCondition() {
		return BreakEvent.getDefaultCondition();
	}

	/**
	 * Message and argument go to Log.info in the same order.
	 */
	public static void logInfo(String a, Object b) {
		Log.info(a, b);
	}
}
