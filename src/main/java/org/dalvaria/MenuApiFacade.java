/*
 * Exposes static shortcuts to event dispatch, varps, ground items, the context menu, inventory,
 * skills, players, tabs, timing and shop selling. Each method is a single forwarded call that
 * returns the library result as is. No state is held, so calls can be made in any order. Some
 * methods are declared final, which on a static method only stops a subclass from hiding it.
 */
package org.dalvaria;

import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.component.tab.Tabs;
import org.dalvaria.runetek.api.input.menu.ContextMenu;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.event.EventDispatcher;

public class MenuApiFacade {

	public static EventDispatcher getEventDispatcher() {
		return Game.getEventDispatcher();
	}
	
	/**
	 * Reads through Varps.getBitValue, unlike ShopApiFacade.getVarpAt, which uses Varps.get.
	 */
	public static int getVarpBit(int id) {
		return Varps.getBitValue(id);
	}
	
	public static final Pickable[] getSortedPickables(Comparator comparator, Predicate predicate) {
		return Pickables.getSorted(comparator, predicate);
	}
	
	/**
	 * Pairs with getMenuY and getMenuWidth to give the context menu's position and width, and each
	 * of these is a separate ContextMenu call.
	 */
	public static int getMenuX() {
		return ContextMenu.getX();
	}
	
	public static final int getMenuY() {
		return ContextMenu.getY();
	}
	
	public static int getMenuWidth() {
		return ContextMenu.getWidth();
	}
	
	public static final Item[] getInventoryItems(Predicate predicate) {
		return Inventory.getItems(predicate);
	}
	
	public static final boolean containsInt(int[] array, int value) {
		return ArrayUtils.contains(array, value);
	}
	
	public static final int getSkillLevel(Skill skill) {
		return Skills.getCurrentLevel(skill);
	}
	
	public static Player getLocalPlayer() {
		return Players.getLocal();
	}
	
	public static boolean openTab(Tab tab) {
		return Tabs.open(tab);
	}
	
	/**
	 * Returns whatever boolean Time.sleepUntil reports for the supplier and timeout; the timeout
	 * is a long, so large values need no cast.
	 */
	public static final boolean sleepUntil(BooleanSupplier supplier, long timeout) {
		return Time.sleepUntil(supplier, timeout);
	}
	
	public static final boolean sellItem(Predicate predicate, int count) {
		return Shop.sell(predicate, count);
	}
	
}
