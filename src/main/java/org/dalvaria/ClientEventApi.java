package org.dalvaria;

import org.dalvaria.runetek.api.Worlds;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSWorld;

public class ClientEventApi {
    public static RSClient getClientHandle() {
        return InterfaceUtils.getActiveClient();
    }

    public static final boolean randomHop(Predicate filter) {
        return VarpApi.randomWorldHop(filter);
    }

    public static EventDispatcher getEventDispatcherInstance() {
        return ClientFacade.getEventDispatcherInstance();
    }

    public static final RSClient getClientRef() {
        return DialogUtils.getClientSession();
    }

    public static RSWorld[] getWorldsMatching(Predicate filter) {
        return EquipmentSlotProvider.getWorlds(filter);
    }

    public static int mapToIntOrDefault(Supplier supplier, ToIntFunction mapper) {
        return WorldApi.mapOrMinusOne(supplier, mapper);
    }

    public static Object getOrNull(Supplier supplier, Function extractor) {
        return InteractionHelper.mapOrNullValue(supplier, extractor);
    }

    public static final Object mapOrDefaultFn(Supplier supplier, Function fn, Object defaultValue) {
        return MiscApi.mapOrDefaultObject(supplier, fn, defaultValue);
    }

    public static final int getBankCapacity() {
        return ComponentUtils.getBankCapacity();
    }

    public static final Predicate getAcceptAll() {
        return OverlayApiFacade.alwaysMatch();
    }

    public static final void sleep(int min, int max) {
        ChatSender.sleep(min, max);
    }

    public static final MovementDebug getMovementDebug() {
        return TradeApi.getMovementDebugState();
    }

    public static final EventDispatcher getEventDispatcher() {
        return CoreApiBridge.getEventDispatcher();
    }

    public static final Pickable getPickableMatching(Predicate filter) {
        return MovementUtils.getNearestPickable(filter);
    }

    public static Area getAreaFromBounds(int minX, int minY, int maxX, int maxY, int plane) {
        return SceneGateway.createRectangularArea(minX, minY, maxX, maxY, plane);
    }

    public static final int getSetting(int index) {
        return InventoryEquipmentForwarder.getVarpCurrent(index);
    }

    public static Item[] getInventoryMatching(Predicate filter) {
        return DialogApi.getBankInventory(filter);
    }

    public static int getSkillBoost(Skill skill) {
        return ClientHelper.getSkillLevel(skill);
    }

    public static Npc getNpcMatching(Predicate filter) {
        return WorldHelper.getNearestNpc(filter);
    }

    public static final boolean isBankOpen() {
        return MovementHelper.isBankOpen();
    }

    public static int getBankCount() {
        return OverlayApiFacade.getBankCount();
    }

    public static InterfaceComponent getComponentAt(int parentId, int componentId) {
        return BankGateway.getComponentById(parentId, componentId);
    }

    public static final RSClient getRsClientInstance() {
        return ApiAccessors.getGameClient();
    }

    public static boolean isPanelOpen() {
        return InterfaceBridge.isProductionInterfaceOpen();
    }

    public static final boolean canDialogContinue() {
        return CoreApi.canDialogContinue();
    }

    public static Item[] getShopItems(Predicate filter) {
        return WorldUtils.getShopItemsMatching(filter);
    }

    public static final boolean isFlagSet(int index) {
        return BankApiFacade.getVarpBoolean(index);
    }

    public static InterfaceComponent getComponentIn(int parentId, int componentId) {
        return ComponentApi.getComponentDirect(parentId, componentId);
    }

    public static int getCurrentWorldId() {
        return Worlds.getCurrent();
    }
}
