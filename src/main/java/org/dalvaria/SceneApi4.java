package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.input.Camera;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;

public class SceneApi4 {
	public final static Object findFirst(Predicate pred, Iterable option) {
		return DialogShopForwarder.findFirstIterable(pred, option);
	}

	public final static int getSceneIndex() {
		return ComponentSceneUtil.getFloorLevel();
	}

	public final static SceneObject[] findSceneObjects(int id, Predicate<SceneObject> predicate) {
		return ComponentUtils.getLoadedObjectsById(id, predicate);
	}

	public static int getVarpSetting(int id) {
		return GameQueries.getVarp(id);
	}

	public static int getVarbitSetting(int id) {
		return BankApi.getVarbitValue(id);
	}

	public static RSClient getClientForScene() {
		return MovementVarpApi.getGameClient();
	}

	public static Predicate getDefaultFilter() {
		return PlayerSkillForwarder.createPlayerPredicate();
	}

	public static Item[] findItemsByFilter(Predicate filter) {
		return GameQueries.getDepositBoxItems(filter);
	}

	public final static int getRevision() {
		return WidgetTabForwarder.getOpenTabIndex();
	}

	public final static int getFrame() {
		return SceneApiFacade2.getContextMenuWidth();
	}

	public static InterfaceComponent getComponentAt(int a, int b) {
		return InteractionApi.getComponentById(a, b);
	}

	public final static void logMessage(String message, Object arg) {
		MiscApiBridge.sendMessage(message, arg);
	}

	public final static EventDispatcher getEventBus() {
		return SceneApiFacade.getEventDispatcher();
	}

	public final static InterfaceComponent getComponentByAddress(InterfaceAddress address) {
		return ClientApiFacade.getInterfaceByAddress(address);
	}

	public static int getCameraPitch() {
		return Camera.getPitch();
	}

	public static int getCameraYaw() {
		return Camera.getYaw();
	}

	public static int getFloorLevel() {
		return Scene.getFloorLevel();
	}

	public static int getGroundHeight(int x, int y, int z) {
		return Scene.getGroundHeight(x, y, z);
	}

	public final static int getCameraX() {
		return Camera.getX();
	}

	public static int getCameraY() {
		return Camera.getY();
	}

	public final static int getCameraZ() {
		return Camera.getZ();
	}

	public final static RSClient getSceneClient() {
		return Game.getClient();
	}

	public final static RSClient getCameraClient() {
		return Game.getClient();
	}

	public final static RSClient getMapClient() {
		return Game.getClient();
	}

	public final static RSClient getSceneryClient() {
		return Game.getClient();
	}

	public final static boolean sellItems(Predicate<Item> predicate, int amount) {
		return Shop.sell(predicate, amount);
	}

	public static int getSkillLevel(Skill skill) {
		return Skills.getCurrentLevel(skill);
	}

	public final static boolean isSlotOccupied(EquipmentSlot slot) {
		return Equipment.isOccupied(slot);
	}

	public final static int getSkillExperience(Skill skill) {
		return Skills.getExperience(skill);
	}

	public final static boolean waitUntilTrue(BooleanSupplier condition, long timeout) {
		return Time.sleepUntil(condition, timeout);
	}

	public static RSClient getClientHandle() {
		return Game.getClient();
	}
}
