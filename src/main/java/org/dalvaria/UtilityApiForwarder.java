/*
 * Offers scene, random, definition, logging and null-handling helpers as static forwarders with no
 * state, most calling the runetek API directly. Five client getters (getClientHandle,
 * getClientReference, getClientSnapshot, getClientProxy and getClientWrapper) all return
 * Game.getClient().
 */
package org.dalvaria;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSItemDefinition;
import org.dalvaria.ui.Log;

public class UtilityApiForwarder {
	
	/**
	 * index, x and y go to SceneApi.getSceneObjectAt in that order.
	 */
	public static final SceneObject getSceneObjectAt(int index, int x, int y) {
		return SceneApi.getSceneObjectAt(index,x,y);
	}
	
	/**
	 * Takes a single bound through InterfaceApi.randomIntValue. randomInRange takes two bounds and
	 * uses Random.nextInt.
	 */
	public static int randomInt(int param1) {
		return InterfaceApi.randomIntValue(param1);
	}
	
	public static RSClient getClientHandle() {
		return Game.getClient();
	}
	
	/**
	 * Makes the same Functions.mapOrDefault call as mapOrDefaultResult, and both return Object for
	 * the caller to cast.
	 */
	public static Object mapOrDefaultValue(Supplier supplier, Function functionMapper, Object defaultValue) {
		return Functions.mapOrDefault(supplier,functionMapper,defaultValue);
	}
	
	public static RSItemDefinition getItemDefinition(int param1) {
		return Definitions.getItem(param1);
	}
	
	/**
	 * Uses the three-argument Functions.mapOrElse with an explicit defaultValue, unlike the
	 * two-argument form that DialogShopForwarder.mapOrElseTrue calls.
	 */
	public static final boolean mapOrElseFlag(Supplier supplier, ToBooleanFunction toBooleanFunction, boolean defaultValue) {
		return Functions.mapOrElse(supplier,toBooleanFunction,defaultValue);
	}
	
	/**
	 * Array counterpart of DialogShopForwarder.findFirstIterable: the predicate and then the
	 * elements go to Predicates.firstMatching.
	 */
	public static final Object findFirstMatch(Predicate predicate, Object[] elements) {
		return Predicates.firstMatching(predicate,elements);
	}
	
	public static final Object mapOrDefaultResult(Supplier supplier, Function mapper, Object defaultValue) {
		return Functions.mapOrDefault(supplier,mapper,defaultValue);
	}
	
	/**
	 * Calls Functions.mapOrNull with supplier and nullMapper, and callers cast the Object result.
	 */
	public static final Object mapOrNullResult(Supplier supplier, Function nullMapper) {
		return Functions.mapOrNull(supplier,nullMapper);
	}
	
	public static RSClient getClientReference() {
		return Game.getClient();
	}
	
	public static final int randomInRange(int min, int max) {
		return Random.nextInt(min,max);
	}
	
	public static void logInfo(String message, Object detail) {
		Log.info(message,detail);
	}
	
	/**
	 * Base X and base Y come from separate calls, Scene.getBaseX and Scene.getBaseY.
	 * WidgetTabForwarder.getSceneBase returns a Position from SceneGateway instead.
	 */
	public static final int getSceneBaseX() {
		return Scene.getBaseX();
	}
	
	public static int getSceneBaseY() {
		return Scene.getBaseY();
	}
	
	public static final RSClient getClientSnapshot() {
		return Game.getClient();
	}
	
	public static final RSClient getClientProxy() {
		return Game.getClient();
	}
	
	public static final RSClient getClientWrapper() {
		return Game.getClient();
	}
}
