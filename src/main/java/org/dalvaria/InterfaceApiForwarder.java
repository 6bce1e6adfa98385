/*
 * Exposes client lookups for interfaces, Grand Exchange setup, production, pickables, minimap
 * projection, collision flags and distance as static methods, each one direct call with its
 * arguments unchanged. No fields are kept. Six getters (getGameClient, getRsClient,
 * getActiveClient, getCurrentClient, getSessionClient and getClientInstance) all return
 * Game.getClient(), so any one can stand for the others.
 */
package org.dalvaria;

import java.awt.Point;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.StopWatch;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.component.AttackOptionPriority;
import org.dalvaria.runetek.api.component.GrandExchange;
import org.dalvaria.runetek.api.component.GrandExchangeSetup;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.component.tab.Combat;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.api.scene.Projection;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;

public class InterfaceApiForwarder {
	
	/**
	 * Only method here that goes through another class of this package,
	 * SceneApiFacade.createStopWatch, instead of the runetek API.
	 */
	public static final StopWatch getStopWatch() {
		return SceneApiFacade.createStopWatch();
	}
	
	/**
	 * Reads through Varps.getBitValue. GameApiForwarder has a method of the same name that goes
	 * through PlayerApiFacade.
	 */
	public static int getVarpBit(int varpbitId) {
		return Varps.getBitValue(varpbitId);
	}
	
	/**
	 * If Combat.WeaponType is an enum, values() returns a new array on each call, as does
	 * AttackOptionPriority.values() below.
	 */
	public static Combat.WeaponType[] getWeaponTypes() {
		return Combat.WeaponType.values();
	}
	
	public static RSClient getGameClient() {
		return Game.getClient();
	}
	
	public static final RSClient getRsClient() {
		return Game.getClient();
	}
	
	public static boolean isProductionOpen() {
		return Production.isOpen();
	}
	
	public static RSClient getActiveClient() {
		return Game.getClient();
	}
	
	public static final RSClient getCurrentClient() {
		return Game.getClient();
	}
	
	public static Pickable[] getLoadedPickables(Predicate filter) {
		return Pickables.getLoaded(filter);
	}
	
	public static final RSGrandExchangeOffer.Type getGrandExchangeSetupType() {
		return GrandExchangeSetup.getSetupType();
	}
	
	public static final RSClient getSessionClient() {
		return Game.getClient();
	}
	
	public static final InterfaceComponent getGrandExchangeInventory() {
		return GrandExchange.getInventory();
	}
	
	public static RSClient getClientInstance() {
		return Game.getClient();
	}
	
	public static final AttackOptionPriority[] getAttackOptionPriorities() {
		return AttackOptionPriority.values();
	}
	
	public static InterfaceComponent getFirstInterface(int index, Predicate filter) {
		return Interfaces.getFirst(index,filter);
	}
	
	/**
	 * Interfaces.lookup is also reached through GameApiForwarder.getInterface with the same
	 * address argument.
	 */
	public static final InterfaceComponent lookupInterface(InterfaceAddress interfaceAddress) {
		return Interfaces.lookup(interfaceAddress);
	}
	
	/**
	 * position and isMainMapClosed go to Projection.toMinimap unchanged, and the java.awt.Point it
	 * returns comes back as is.
	 */
	public static Point toMinimapPoint(Position position, boolean isMainMapClosed) {
		return Projection.toMinimap(position,isMainMapClosed);
	}
	
	/**
	 * mask and bitPosition go to CollisionFlags.check in that order. Both are int, so swapping
	 * them still compiles.
	 */
	public static final boolean isCollisionFlagSet(int mask, int bitPosition) {
		return CollisionFlags.check(mask,bitPosition);
	}
	
	/**
	 * Same target as DialogShopForwarder.getInterfaceComponent: Interfaces.getComponent with two
	 * ints.
	 */
	public static final InterfaceComponent getComponent(int param1, int param2) {
		return Interfaces.getComponent(param1,param2);
	}
	
	/**
	 * Distance.between, the same call DialogShopForwarder.getDistanceBetween makes.
	 */
	public static double getDistance(Positionable focusPositionable, Positionable targetPositionable) {
		return Distance.between(focusPositionable,targetPositionable);
	}
}
