package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.networking.acuity.AcuityServices;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.chatter.ClanChat;
import org.dalvaria.runetek.api.movement.position.ScenePosition;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.providers.RSClanMember;
import org.dalvaria.runetek.providers.RSClient;

public class ShopClanApi {
    public static final boolean containsAnyId(int[] ids) {
        return ComponentListSource.containsAny(ids);
    }

    public static final Player getLocalPlayerChecked() {
        return DialogUtils.getLocalPlayer();
    }

    public static final int readVarp(int index) {
        return ComponentHelper.getVarpValueOf(index);
    }

    public static InterfaceComponent getComponentById(int parentId, int componentId) {
        return ChatSender.getComponent(parentId, componentId);
    }

    public static final boolean isInZanaris() {
        return MenuApi.isInZanaris();
    }

    public static final Player getLocalPlayer() {
        return Players.getLocal();
    }

    public static final RSClient getClient() {
        return ScriptApi.getClientInstance();
    }

    public static final boolean waitUntilTimeout(BooleanSupplier condition, long timeoutMs) {
        return SceneApiFacade.waitUntil(condition, timeoutMs);
    }

    public static final RSClient getClientInstance() {
        return MenuApi.fetchClient();
    }

    public static Item firstItemOf(int[] ids) {
        return ScriptApi.getFirstInventoryItemOf(ids);
    }

    public static final RSClanMember[] getClanMembers(Predicate<? super RSClanMember> filter) {
        return ClanChat.getMembers(filter);
    }

    public static boolean shopContains(Predicate<Item> filter) {
        return Shop.contains(filter);
    }

    public static boolean isShopOpen() {
        return Shop.isOpen();
    }

    public static boolean isInterfaceOpen(int interfaceId) {
        return Interfaces.isOpen(interfaceId);
    }

    public static void sleepFor(int milliseconds) {
        Time.sleep(milliseconds);
    }

    public static final RSClient getActiveClient() {
        return VarpGateway.getClient();
    }

    public static Item[] getShopInventoryItems(Predicate<Item> filter) {
        return Shop.getInventoryItems(filter);
    }

    public static SceneObject getSceneObjectAt(ScenePosition position) {
        return SceneObjects.getFirstAt(position);
    }

    public static Object mapOrDefaultValue(Supplier supplier, Function function, Object defaultValue) {
        return SceneQueryBridge.mapOrDefaultResult(supplier, function, defaultValue);
    }

    public static void reportException(Throwable throwable) {
        handleException(throwable);
    }

    public static void handleException(Throwable throwable) {
        AcuityServices.onException(throwable);
    }

    public static void startPathService() {
        UtilityApi.startPathService();
    }

    public static void startPlayerCacheService() {
        DepositApi.startPlayerCacheService();
    }
}
