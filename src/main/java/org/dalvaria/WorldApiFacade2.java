package org.dalvaria;

import org.dalvaria.runetek.api.commons.Functions;
import java.awt.Point;
import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.Worlds;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.InterfaceConfig;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Projection;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSWorld;

public class WorldApiFacade2 {
	public static final int getWorldValue(int index) {
		return DepositApi.getAdjustedValue(index);
	}

	public static final int getWorldId() {
		return WorldGateway.getCurrentWorld();
	}

	public static RSWorld getWorld(int index) {
		return ChatSender.getWorld(index);
	}

	public static Player[] getSortedPlayers(Comparator comparator,
			Predicate predicate) {
		return ScriptApiFacade.getSortedPlayers(comparator, predicate);
	}

	public static boolean containsAllIds(int containerId, int[] itemIds) {
		return DepositApiFacade.containsAllItems(containerId, itemIds);
	}

	public static final EventDispatcher getEventDispatcher() {
		return CoreApi.getGameDispatcher();
	}

	public static final long applyLongMask(long a, long b) {
		return SceneApi.randomLong(a, b);
	}

	public static final void setLongValue(long value) {
		WorldApi2.sleepMillis(value);
	}

	public static boolean hasEntry(int interfaceId) {
		return ClientFacade.isInterfaceOpen(interfaceId);
	}

	public static final boolean sleepUntilWithTimeout(BooleanSupplier condition,
			long checkInterval, long timeout) {
		return TabApi.sleepUntilWithTimeout(condition, checkInterval, timeout);
	}

	public static final boolean isInterfaceOpen(int index) {
		return ScriptApi.isInterfaceOpen(index);
	}

	public static Object mapWithDefault(Supplier getter, Function mapper,
			Object defaultValue) {
		return EquipmentSlotProvider.mapOrDefault(getter, mapper, defaultValue);
	}

	public static final boolean hasCollisionFlag(int arg0, int arg1) {
		return CollisionFlags.check(arg0, arg1);
	}

	public static int getWorldNumber() {
		return Worlds.getCurrent();
	}

	public static boolean containsValue(int[] array, int value) {
		return ArrayUtils.contains(array, value);
	}

	public static boolean containsObject(Object[] array, Object value) {
		return ArrayUtils.contains(array, value);
	}

	public static final boolean usesDefinitionActions(int interfaceId) {
		return InterfaceConfig.isUsingActionsFromDefinition(interfaceId);
	}

	public static final int getVarpBitValue(int varpId) {
		return Varps.getBitValue(varpId);
	}

	public static final int getVarpBitRaw(int varpId) {
		return Varps.getBitValue(varpId);
	}

	public static Production.Amount getProductionAmount() {
		return Production.getAmount();
	}

	public static Point getMinimapPoint(Position position, boolean clamp) {
		return Projection.toMinimap(position, clamp);
	}

	public static boolean sleepUntilForDuration(BooleanSupplier condition,
			long timeoutMs, long durationMs) {
		return Time.sleepUntilForDuration(condition, timeoutMs, durationMs);
	}

	public static RSClient getGameClient() {
		return Game.getClient();
	}

	public static InterfaceComponent getComponent(int addr1, int addr2) {
		return Interfaces.getComponent(addr1, addr2);
	}

	public static RSClient getClientInstance() {
		return Game.getClient();
	}

	public static EventDispatcher getEventBus() {
		return Game.getEventDispatcher();
	}

	public static boolean isVarbitSet(int id) {
		return Varps.getBitValue(id) != 0;
	}

	public static Object mapOrApply(Supplier supplier, Function mapper, Object defaultValue) {
		return Functions.mapOrDefault(supplier, mapper, defaultValue);
	}
}
