package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Prayer;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSWorld;
import org.dalvaria.script.events.genie.ExpLampInterface;

public class ComponentApi {
    public static EquipmentSlot[] getEquipmentSlotValues() {
        return EquipmentSlotProvider.getEquipmentSlots();
    }

    public static final RSClient getClientForWorld() {
        return SceneApi.getClientCopy();
    }

    public static RSWorld getWorldById(int id) {
        return UtilityApi.getWorld(id);
    }

    public static EventDispatcher getEventDispatcherFor() {
        return ClientEventApi.getDispatcher();
    }

    public static final Predicate getDefaultPredicate() {
        return InventoryHelper.alwaysTrueFn();
    }

    public static final InterfaceComponent getComponentAt(int x, int y) {
        return WorldApi2.getComponentAt(x, y);
    }

    public static final InterfaceComponent getComponentByIds(int interfaceId, int componentId) {
        return BankApi2.getInterfaceComponent(interfaceId, componentId);
    }

    public static final RSClient getClientState() {
        return GameUtils.getGameClient();
    }

    public static BankLocation getBankMatching(Predicate predicate) {
        return WorldUtils2.getNearestBankLocation2(predicate);
    }

    public static SceneObject getObjectMatching(Predicate predicate) {
        return MiscApi.getNearestSceneObject(predicate);
    }

    public static final boolean isPositionAccessible(Positionable positionable, boolean flag) {
        return ProjectionApi.canInteractWith(positionable, flag);
    }

    public static final boolean waitForTwoConditions(BooleanSupplier first, BooleanSupplier second, long timeout, long interval) {
        return MiscApiFacade.sleepUntilTrue(first, second, timeout, interval);
    }

    public static final void sleepFor(long min, long max) {
        MenuApi.sleepRange(min, max);
    }

    public static RSClient getRsClientHandle() {
        return PlayerInventoryApi.getClient();
    }

    public static final ExpLampInterface getExpLampByName(String name) {
        return MovementApiFacade.getExpLampSkill(name);
    }

    public static boolean waitForValue(Supplier supplier, ToBooleanFunction function) {
        return SceneApiFacade.mapOrElseGuard(supplier, function);
    }

    public static final RSClient getGameClient() {
        return MiscApiUtil.getGameClient();
    }

    public static boolean isEitherMatching(Predicate first, Predicate second) {
        return ComponentHelper.offerTrade(first, second);
    }

    public static InterfaceComponent[] getChatOptionsArray() {
        return SessionApi.getChatOptionComponents();
    }

    public static final EventDispatcher getSystemEventDispatcher() {
        return SceneApi.getEventDispatcherCopy();
    }

    public static final RSClient getClientSnapshot() {
        return MiscApiBridge.getClientRef();
    }

    public static final RSClient getClientCopy() {
        return BankGateway.getClientHandle();
    }

    public static final int getTrackedValue(int varp) {
        return MovementVarpApi.getVarpRaw(varp);
    }

    public static final Prayer[] getActivePrayers() {
        return SkillApi.getActivePrayers();
    }

    public static Predicate getMatchAllPredicate() {
        return WorldApi2.alwaysTrue();
    }

    public static final boolean isPrayerOn() {
        return MovementApi2.canContinueDialog();
    }

    public static final boolean hasCountMatching(Predicate predicate, int count) {
        return ClientHelper.buyShopItem(predicate, count);
    }

    public static final InterfaceComponent getComponentFromAddress(InterfaceAddress address) {
        return lookupComponent(address);
    }

    public static InterfaceComponent lookupComponent(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    public static InterfaceComponent getComponentDirect(int interfaceId, int componentId) {
        return Interfaces.getComponent(interfaceId, componentId);
    }
}
