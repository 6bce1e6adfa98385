package org.dalvaria;

import java.util.Comparator;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.math.DistanceEvaluator;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.chatter.ChatMode;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.HpaGenerationData;
import org.dalvaria.runetek.api.movement.transportation.FairyRing;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSVarpbit;
import org.dalvaria.ui.UiPanel;

/**
 * Static forwarding methods with no state of their own. getClient, getClientInstance and
 * getClientReference all call Game.getClient.
 */
public class ScriptApi {
    public static boolean isHouseOptionsOpen() {
        return MovementUtils.isHouseOptionsOpen();
    }

    public static InterfaceComponent getInterfaceComponent(int interfaceId, int componentId) {
        return MovementApiFacade.getComponentAt(interfaceId, componentId);
    }

    public static final EventDispatcher getEventDispatcher() {
        return SceneApi.getEventBus();
    }

    /**
     * This reaches ClientApi.randomInt through MovementApi.getRandomRange. The bounds stay
     * unchanged along the chain, and min <= max is not checked at any step shown.
     */
    public static final int randomInt(int min, int max) {
        return MovementApi.getRandomRange(min, max);
    }

    /**
     * Comparator and Predicate are raw. The third Projectile argument is passed on as given, and
     * null is not checked here.
     */
    public static final Projectile getBestProjectile(Comparator comparator, Predicate predicate, Projectile projectile) {
        return MiscApiBridge.findBestProjectile(comparator, predicate, projectile);
    }

    public static final boolean collectAll(boolean flag) {
        return BankApiFacade.collectAll(flag);
    }

    public static final Player[] getPlayers(Predicate predicate) {
        return InventoryInterfaceApi.getLoadedPlayers(predicate);
    }

    public static final Player getLocalPlayer() {
        return CoreApiBridge.getLocalPlayer();
    }

    public static final double getDistance(Positionable first, Positionable second) {
        return BankApiFacade.distanceBetween(first, second);
    }

    public static final int getSkillLevel(Skill skill) {
        return ComponentSceneUtil.getSkillLevel(skill);
    }

    public static final boolean waitUntil(Supplier supplier, ToBooleanFunction function) {
        return MovementVarpApi.mapOrElse(supplier, function);
    }

    public static final Item getInventoryItem(Predicate predicate) {
        return InventoryHelper.getFirstItem(predicate);
    }

    public static final int getRealLevel(Skill skill) {
        return CoreApiBridge.getSkillLevel(skill);
    }

    public static int getContextMenuX() {
        return GrandExchangeApi.getContextMenuX();
    }

    public static final void logDebug(String message, Object value) {
        SceneApi.logMessage(message, value);
    }

    public static UiPanel getUiContext() {
        return InterfaceBridge.getView();
    }

    public static final void sleep(int millis) {
        MiscApiUtil.sleepTicks(millis);
    }

    public static boolean isTabOpen(int tab) {
        return ScriptApiFacade.isVarbitSet(tab);
    }

    public static Npc getNpc(Predicate predicate) {
        return GameApiFacade.findNpc(predicate);
    }

    /**
     * timeout and interval are handed to CoreApi.waitUntil without checking for zero or negative
     * values.
     */
    public static boolean waitForEither(BooleanSupplier first, BooleanSupplier second, long timeout, long interval) {
        return CoreApi.waitUntil(first, second, timeout, interval);
    }

    public static InterfaceComponent getFirstInterface(int interfaceId, Predicate predicate) {
        return Interfaces.getFirst(interfaceId, predicate);
    }

    public static final FairyRing.Destination getCurrentFairyRingDestination() {
        return FairyRing.getCurrentDestination();
    }

    public static Player getPlayerInstance() {
        return Players.getLocal();
    }

    public static final boolean isChatOptionsOpen() {
        return Dialog.isViewingChatOptions();
    }

    /**
     * The flag and names are passed on unchanged. The returned Set is raw, so its elements need
     * casting.
     */
    public static final Set getPlaneChangeActions(boolean flag, String[] names) {
        return HpaGenerationData.getPlaneChangeAction(flag, names);
    }

    public static final RSClient getClient() {
        return Game.getClient();
    }

    public static Item getFirstInventoryItemOf(int[] ids) {
        return Inventory.getFirst(ids);
    }

    public static RSClient getClientInstance() {
        return Game.getClient();
    }

    public static final DistanceEvaluator getDefaultDistanceEvaluator() {
        return Distance.getDefaultEvaluator();
    }

    /**
     * Callers should use the returned array rather than assume the argument array was reordered.
     */
    public static Positionable[] sortByDistance(Positionable[] positionables, DistanceEvaluator evaluator) {
        return Distance.sort(positionables, evaluator);
    }

    public static final SceneObject[] getLoadedObjects(int id, Predicate predicate) {
        return SceneObjects.getLoaded(id, predicate);
    }

    public static boolean isInterfaceOpen(int interfaceId) {
        return Interfaces.isOpen(interfaceId);
    }

    public static final boolean isShopOpen() {
        return Shop.isOpen();
    }

    public static final Item[] getShopItems(Predicate predicate) {
        return Shop.getItems(predicate);
    }

    public static RSClient getClientReference() {
        return Game.getClient();
    }

    /**
     * Each call returns a new array in declaration order, and so does getEquipmentSlots below.
     */
    public static ChatMode[] getChatModes() {
        return ChatMode.values();
    }

    public static final RSVarpbit getVarpbit(int id) {
        return Definitions.getVarpbit(id);
    }

    public static final EquipmentSlot[] getEquipmentSlots() {
        return EquipmentSlot.values();
    }
}
