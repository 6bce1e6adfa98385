/*
 * Static forwarding class with no fields; each method passes its arguments straight to one call on
 * the runetek API or on another helper in this package and returns the result unchanged.
 * Context-menu geometry, client access, banking, interface, item-count, spell and timing calls sit
 * side by side, and other facades depend on some of these names, for example
 * GeneralApi.isCraftingOpen reaching isProductionOpen.
 */
package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.Magic;
import org.dalvaria.runetek.api.component.tab.Spell;
import org.dalvaria.runetek.api.input.menu.ContextMenu;
import org.dalvaria.runetek.api.movement.transportation.FairyRing;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSClientPreferences;
import org.dalvaria.script.events.breaking.BreakEvent;

public class MenuApi {
	public static boolean initiateProduction(int index) {
		return SceneApi.initiateProduction(index);
	}

	public static int getSceneBaseY() {
		return OverlayApiFacade.getSceneBaseY();
	}

	public static SceneObject findSceneObject(Predicate pred) {
		return WorldApiFacade.getNearestObject(pred);
	}

	/**
	 * Unlike the three Game.getClient() getters below, this one goes through
	 * InterfaceState.getClient.
	 */
	public final static RSClient getRawClient() {
		return InterfaceState.getClient();
	}

	/**
	 * Each of these four getters makes its own ContextMenu call, so values read one after another
	 * are not taken from a single moment.
	 */
	public static int getMenuX() {
		return ContextMenu.getX();
	}

	public final static int getMenuY() {
		return ContextMenu.getY();
	}

	public final static int getMenuWidth() {
		return ContextMenu.getWidth();
	}

	public static int getMenuHeight() {
		return ContextMenu.getHeight();
	}

	/**
	 * getGameClient, fetchClient and getClientRef all return Game.getClient() and are
	 * interchangeable.
	 */
	public final static RSClient getGameClient() {
		return Game.getClient();
	}

	/**
	 * Sets the condition on BreakEvent, while QueryApi.getDefaultBreakCondition reads BreakEvent's
	 * default condition through a different getter.
	 */
	public static void setBreakCondition(BooleanSupplier booleanSupplier) {
		BreakEvent.setCondition(booleanSupplier);
	}

	public static boolean depositAllExcept(Predicate pred) {
		return Bank.depositAllExcept(pred);
	}

	/**
	 * Supplier and ToBooleanFunction are raw, so a mismatch between what the supplier yields and
	 * what ifPresent accepts is not caught at compile time.
	 */
	public static boolean mapOrElseBoolean(Supplier opt, ToBooleanFunction ifPresent) {
		return Functions.mapOrElse(opt, ifPresent);
	}

	public final static RSClientPreferences getClientPreferences() {
		return Game.getClientPreferences();
	}

	public static boolean isInZanaris() {
		return FairyRing.zanaris();
	}

	public final static RSClient fetchClient() {
		return Game.getClient();
	}

	public static RSClient getClientRef() {
		return Game.getClient();
	}

	public static InterfaceComponent[] getInterfaces(int parent) {
		return Interfaces.get(parent);
	}

	public static boolean isInterfaceOpen(int interfaceId) {
		return Interfaces.isOpen(interfaceId);
	}

	/**
	 * Arguments reach ItemTables.getCount in the same order; WorldApi.countItems calls the same
	 * method, but with a typed Predicate<String>.
	 */
	public static int countItems(int itemId, boolean useDeposit, Predicate pred) {
		return ItemTables.getCount(itemId, useDeposit, pred);
	}

	public static boolean castSpell(Spell spell) {
		return Magic.cast(spell);
	}

	/**
	 * Target of GeneralApi.isCraftingOpen.
	 */
	public final static boolean isProductionOpen() {
		return Production.isOpen();
	}

	public static boolean containsItem(int id, Predicate pred) {
		return ItemTables.contains(id, pred);
	}

	public static int countEquipped(boolean narrow, int[] ids) {
		return Equipment.getCount(narrow, ids);
	}

	/**
	 * Both bounds are longs passed straight to Time.sleep; QueryApi.sleepRandom makes the same
	 * call with int bounds.
	 */
	public final static void sleepRange(long min, long max) {
		Time.sleep(min, max);
	}

}
