package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.math.DistanceEvaluator;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Trade;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.runetek.api.input.menu.ContextMenu;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Projectiles;
import org.dalvaria.runetek.api.scene.Projection;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSSceneGraph;
import org.dalvaria.ui.UiPanel;

public class SceneApiFacade2 {
	public static boolean canReach(Positionable position) {
		return WorldApi2.isReachable(position);
	}

	public static final boolean checkPositionable(Positionable positionable,
			boolean check) {
		return BotWorldUtil.isWalkable(positionable, check);
	}

	public static boolean checkReachable(Positionable position,
			boolean forceRefresh) {
		return SceneApi.isPositionValid(position, forceRefresh);
	}

	public static boolean isBankClosed() {
		return Bank.isClosed();
	}

	public static boolean isBankMainTabOpen() {
		return Bank.isMainTabOpen();
	}

	public static final int getBankCapacity() {
		return Bank.getCapacity();
	}

	public static InterfaceComponent lookupInterface(InterfaceAddress code) {
		return Interfaces.lookup(code);
	}

	public static final int randomInt(int min, int max) {
		return Random.nextInt(min, max);
	}

	public static int randomIntRange(int from, int to) {
		return Random.nextInt(from, to);
	}

	public static Pickable getNearestPickable(Predicate filter) {
		return Pickables.getNearest(filter);
	}

	public static final InterfaceComponent getFirstInterface(int addr1,
			Predicate pred) {
		return Interfaces.getFirst(addr1, pred);
	}

	public static final int getTickDelay() {
		return Projection.getTickDelay();
	}

	public static int getVarp(int id) {
		return Varps.get(id);
	}

	public static int getSceneBaseX() {
		return Scene.getBaseX();
	}

	public static final Player[] getLoadedPlayers() {
		return Players.getLoaded();
	}

	public static int getVarpValue(int varpId) {
		return Varps.get(varpId);
	}

	public static Item getFirstBankItem(Predicate pred) {
		return Bank.getFirst(pred);
	}

	public static final UiPanel getView() {
		return DalvaRia.getView();
	}

	public static final SceneObject[] getLoadedSceneObjects() {
		return SceneObjects.getLoaded();
	}

	public static int getContextMenuWidth() {
		return ContextMenu.getWidth();
	}

	public static final boolean isLoggedIn() {
		return Game.isLoggedIn();
	}

	public static boolean offerTrade(Predicate offered, Predicate received) {
		return Trade.offer(offered, received);
	}

	public static final RSSceneGraph getSceneGraph() {
		return Scene.getCurrent();
	}

	public static boolean waitUntil(BooleanSupplier condition, long timeout) {
		return Time.sleepUntil(condition, timeout);
	}

	public static final double distanceEvaluated(DistanceEvaluator eval,
			Positionable from, Positionable to) {
		return Distance.evaluate(eval, from, to);
	}

	public static SceneObject[] getFilteredSceneObjects(Predicate filter) {
		return SceneObjects.getLoaded(filter);
	}

	public static final Projectile[] getLoadedProjectiles(Predicate minLevelPred) {
		return Projectiles.getLoaded(minLevelPred);
	}

	public static final int getMouseX() {
		return Mouse.getX();
	}

	public static final EventDispatcher getDispatcher() {
		return Game.getEventDispatcher();
	}

	public static EventDispatcher getEventDispatcher() {
		return Game.getEventDispatcher();
	}
}
