/*
 * Forwards skill, varp, projectile, inventory, bank and interface-component queries to other
 * static helpers, one call per method and no state. Most targets are classes of this package.
 * getInventoryItems passes through InventoryEquipmentForwarder.getInventoryItemsMatching to
 * Inventory.getItems, and getBankCount is what GameApiForwarder.getBankCount calls.
 */
package org.dalvaria;

import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.providers.RSInterfaceComponent;

public class PlayerSkillForwarder {
	
	/**
	 * condition and variables go to MiscApiBridge.countMatchingIds in that order, and the int
	 * count comes back unchanged.
	 */
	public static final int countMatchingIds(boolean condition, int[] variables) {
		return MiscApiBridge.countMatchingIds(condition,variables);
	}
	
	public static final Projectile[] getProjectiles(Predicate filter) {
		return SceneHelper.getLoadedProjectiles(filter);
	}
	
	public static final Player getLocalPlayer() {
		return ClientFacade.getLocalPlayerInstance();
	}
	
	public static final double getPositionDistance(Positionable position1, Positionable position2) {
		return WorldApi.getDistance(position1,position2);
	}
	
	public static final int getVarpValue(int varpId) {
		return SceneApi.getVarpValue(varpId);
	}
	
	/**
	 * Reads MovementApi.getBoostedLevel. DialogShopForwarder.getSkillCurrentLevel goes to
	 * Skills.getCurrentLevel instead.
	 */
	public static final int getSkillLevel(Skill skill) {
		return MovementApi.getBoostedLevel(skill);
	}
	
	public static int getSkillXp(Skill skill) {
		return ApiWrappers.getSkillExperience(skill);
	}
	
	/**
	 * Takes a plain int index, not a Skill, and returns
	 * OverlayApiFacade.getSkillExperience(index). getSkillXp above takes a Skill and goes through
	 * ApiWrappers.
	 */
	public static int getIntByIndex(int index) {
		return OverlayApiFacade.getSkillExperience(index);
	}
	
	public static InterfaceComponent getComponentAt(int bitIndex, int i) {
		return VarpApi.getComponentById(bitIndex,i);
	}
	
	public static boolean initiateProduction(Predicate predicate) {
		return InventoryInterfaceApi.initiateProduction(predicate);
	}
	
	public static boolean isLoggedIn() {
		return PlayerInventoryApi.isLoggedInCheck();
	}
	
	/**
	 * supplier and function go to TradeInteractionHelper.evaluateFunction, not to
	 * Functions.mapOrElse as in the other classes.
	 */
	public static boolean mapOrElse(Supplier supplier, ToBooleanFunction function) {
		return TradeInteractionHelper.evaluateFunction(supplier,function);
	}
	
	public static final Item[] getInventoryItems(Predicate predicate) {
		return InventoryEquipmentForwarder.getInventoryItemsMatching(predicate);
	}
	
	/**
	 * Two predicate factories, this one and createPlayerPredicate, reach
	 * VarpEquipmentHelper.alwaysMatch and BankApi.alwaysMatch respectively.
	 */
	public static Predicate createItemPredicate() {
		return VarpEquipmentHelper.alwaysMatch();
	}
	
	public static final Predicate createPlayerPredicate() {
		return BankApi.alwaysMatch();
	}
	
	public static final int getBankCount() {
		return ShopApi.getBankItemCount();
	}
	
	/**
	 * components and index go to ComponentUtils.validateComponents unchanged, and the boolean it
	 * returns is the answer.
	 */
	public static final boolean containsComponent(RSInterfaceComponent[][] components, int index) {
		return ComponentUtils.validateComponents(components,index);
	}
	
	/**
	 * Direct Varps.get call, the same one InventoryEquipmentForwarder.getVarpCurrent makes.
	 * getVarpValue goes through SceneApi instead.
	 */
	public static final int getVarpRaw(int var) {
		return Varps.get(var);
	}
}
