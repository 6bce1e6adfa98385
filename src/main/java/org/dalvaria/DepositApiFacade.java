/*
 * Gathers one-line static pass-throughs so callers reach scene, bank, deposit box, inventory,
 * input and movement queries through a single class. Every method forwards its arguments unchanged
 * to one static call and returns that call's result, with no state, checks or required order of
 * its own. Only getViewMode goes through another class of this program, EquipmentGateway, instead
 * of the library. Callers therefore get exactly the target call's behaviour on null, empty or
 * invalid input.
 */
package org.dalvaria;

import java.awt.Point;
import java.util.Comparator;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.DepositBox;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.InterfaceOptions;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.component.chatter.ClanChatRank;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Projection;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.providers.RSClient;

public class DepositApiFacade {

	/**
	 * Goes through EquipmentGateway, so a change there changes this result too.
	 */
	public static final InterfaceOptions.ViewMode getViewMode() {
		return EquipmentGateway.getViewMode();
	}

	public static final int getSceneBaseX() {
		return Scene.getBaseX();
	}

	public static final int getSceneBaseY() {
		return Scene.getBaseY();
	}

	/**
	 * The raw Supplier and Function types make the result a plain Object that the caller must
	 * cast; the supplier, mapper and fallback reach Functions.mapOrDefault in that order.
	 */
	public static final Object mapOrDefault(Supplier supplier,
			Function function, Object fallback) {
		return Functions.mapOrDefault(supplier, function, fallback);
	}

	public static boolean mapOrElse(Supplier defaultVal,
			ToBooleanFunction transform) {
		return Functions.mapOrElse(defaultVal, transform);
	}

	public static RSClient getGameClient() {
		return Game.getClient();
	}

	public static BankLocation getNearestDepositBox() {
		return BankLocation.getNearestDepositBox();
	}

	public static final boolean openDepositBox(BankLocation location) {
		return DepositBox.open(location);
	}

	public static int getInventoryCount(boolean check, String[] ids) {
		return Inventory.getCount(check, ids);
	}

	public static int getSkillExperience(Skill skill) {
		return Skills.getExperience(skill);
	}

	public static boolean depositAllItems(Predicate predicate) {
		return DepositBox.depositAll(predicate);
	}

	/**
	 * Makes the same Game.getClient() call as getGameClient, so the two methods are
	 * interchangeable.
	 */
	public static final RSClient getClientRef() {
		return Game.getClient();
	}

	/**
	 * The Predicate and the Positionable are handed in this order to BankLocation.getNearestTo,
	 * which alone decides which location counts as nearest.
	 */
	public static BankLocation getNearestBankLocation(Predicate allowEmpty,
			Positionable position) {
		return BankLocation.getNearestTo(allowEmpty, position);
	}

	public static boolean withdrawItem(Predicate stackable, int amount) {
		return Bank.withdraw(stackable, amount);
	}

	public static final SceneObject[] getSortedSceneObjects(
			Comparator comparator, Predicate predicate) {
		return SceneObjects.getSorted(comparator, predicate);
	}

	/**
	 * Returns the tile's flag as a plain int, the same type as both arguments of
	 * checkCollisionFlags, so a caller can pass it straight in.
	 */
	public static final int getCollisionFlag(Position position) {
		return Scene.getCollisionFlag(position);
	}

	public static boolean checkCollisionFlags(int arg0, int arg1) {
		return CollisionFlags.check(arg0, arg1);
	}

	public static boolean isChatOptionsOpen() {
		return Dialog.isViewingChatOptions();
	}

	public static boolean containsAllItems(int containerId, int[] itemIds) {
		return ItemTables.containsAll(containerId, itemIds);
	}

	public static final Point toMinimap(Position position, boolean z) {
		return Projection.toMinimap(position, z);
	}

	/**
	 * An enum's values() builds a new array on every call, so a caller may reorder or overwrite it
	 * without touching the enum.
	 */
	public static ClanChatRank[] getClanChatRanks() {
		return ClanChatRank.values();
	}

	public static final boolean initiateProduction() {
		return Production.initiate();
	}

	public static final InterfaceComponent[] getInterfaces(int addr1) {
		return Interfaces.get(addr1);
	}

	/**
	 * Both bounds go to Time.sleep in min-then-max order, and nothing here checks that minMs is at
	 * or below maxMs.
	 */
	public static void sleepFor(int minMs, int maxMs) {
		Time.sleep(minMs, maxMs);
	}

	public static int getMouseY() {
		return Mouse.getY();
	}

	/**
	 * The flag goes through unchanged to Movement.isWalkable together with the position.
	 */
	public static final boolean isWalkable(Positionable position,
			boolean forceAccurate) {
		return Movement.isWalkable(position, forceAccurate);
	}
}
