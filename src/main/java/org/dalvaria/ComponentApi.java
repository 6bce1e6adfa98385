package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.HouseOptions;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.InterfaceOptions;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Trade;
import org.dalvaria.runetek.api.component.WorldHopper;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Prayer;
import org.dalvaria.runetek.api.input.menu.ContextMenu;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.path.Path;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Direction;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Reachable;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Npcs;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSItemDefinition;
import org.dalvaria.runetek.providers.RSWorld;
import org.dalvaria.script.GameAccount;
import org.dalvaria.script.events.genie.ExpLampInterface;

/**
 * Static forwarding methods only. Each passes its arguments through unchanged and returns the
 * target's result, and the class keeps no state, so null or out-of-range input behaves as the
 * target makes it behave.
 */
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
        return ClientEventApi.getEventDispatcherInstance();
    }

    /**
     * The Predicate is raw, so the compiler cannot check what element type callers test with it.
     * getMatchAllPredicate and alwaysMatch below get their predicates from different sources.
     */
    public static final Predicate getDefaultPredicate() {
        return InventoryHelper.alwaysTrueFn();
    }

    public static final InterfaceComponent getComponentAt(int x, int y) {
        return WorldApi.getComponentAt(x, y);
    }

    public static final InterfaceComponent getComponentByIds(int interfaceId, int componentId) {
        return BankApi.getComponentAt(interfaceId, componentId);
    }

    public static final RSClient getClientState() {
        return GameUtils.getClient();
    }

    public static BankLocation getBankMatching(Predicate predicate) {
        return WorldUtils.getNearestBankLocation(predicate);
    }

    public static SceneObject getObjectMatching(Predicate predicate) {
        return MiscApi.getNearestSceneObject(predicate);
    }

    public static final boolean isPositionAccessible(Positionable positionable, boolean flag) {
        return ProjectionApi.canInteractWith(positionable, flag);
    }

    /**
     * The timeout and interval are passed on as given, and neither is checked here for zero or
     * negative values.
     */
    public static final boolean waitForTwoConditions(BooleanSupplier first, BooleanSupplier second, long timeout, long interval) {
        return MiscApiFacade.sleepUntilTrue(first, second, timeout, interval);
    }

    public static final void sleepFor(long min, long max) {
        MenuApi.sleepRange(min, max);
    }

    public static RSClient getRsClientHandle() {
        return PlayerInventoryApi.getGameClient();
    }

    public static final ExpLampInterface getExpLampByName(String name) {
        return MovementApiFacade.getExpLampSkill(name);
    }

    /**
     * Supplier and ToBooleanFunction are raw, so a mismatch between what the supplier yields and
     * what the function accepts shows up only at run time, as a ClassCastException.
     */
    public static boolean mapOrElse(Supplier supplier, ToBooleanFunction function) {
        return SceneApiFacade.mapOrElseGuard(supplier, function);
    }

    public static final RSClient getGameClient() {
        return MiscApiUtil.getGameClient();
    }

    public static boolean offerTrade(Predicate first, Predicate second) {
        return ComponentHelper.offerTrade(first, second);
    }

    /**
     * This goes through SessionApi.getChatOptionComponents, which reads Dialog.getChatOptions.
     * getChatOptions below calls Dialog directly, so both return what Dialog returns.
     */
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

    public static final int getVarp(int varp) {
        return MovementVarpApi.getVarpRaw(varp);
    }

    public static final Prayer[] getActivePrayers() {
        return SkillApi.getActivePrayers();
    }

    public static Predicate getMatchAllPredicate() {
        return WorldApi.alwaysTrue();
    }

    public static final boolean buyShopItem(Predicate predicate, int count) {
        return ClientHelper.buyShopItem(predicate, count);
    }

    /**
     * This resolves through lookupComponent, so any change to lookupComponent changes this method
     * too.
     */
    public static final InterfaceComponent getComponentFromAddress(InterfaceAddress address) {
        return lookupComponent(address);
    }

    public static InterfaceComponent lookupComponent(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    public static InterfaceComponent getComponentDirect(int interfaceId, int componentId) {
        return Interfaces.getComponent(interfaceId, componentId);
    }

    public static final int randomInt(int bound) {
        return Random.nextInt(bound);
    }
    public static Npc[] getLoadedNpcs(Predicate predicate) {
        return Npcs.getLoaded(predicate);
    }
    public static final boolean isHouseOptionsOpen() {
        return HouseOptions.isOpen();
    }
    public static final boolean isWorldHopperOpen() {
        return WorldHopper.open();
    }
    public static boolean isViewingChatOptions() {
        return Dialog.isViewingChatOptions();
    }
    public static final InterfaceComponent[] getChatOptions() {
        return Dialog.getChatOptions();
    }
    public static final boolean processDialog(int option) {
        return Dialog.process(option);
    }
    public static final boolean isWorldHopperVisible() {
        return WorldHopper.isOpen();
    }
    /**
     * The path array is neither copied nor checked for null here.
     */
    public static final InterfaceComponent getInterfaceComponentByPath(int root, int component, int[] path) {
        return Interfaces.getComponent(root, component, path);
    }
    public static final GameAccount getGameAccount() {
        return DalvaRia.getGameAccount();
    }
    public static int getBankCount() {
        return Bank.getCount();
    }
    public static final Predicate alwaysMatch() {
        return Predicates.always();
    }
    public static final int getContextMenuRowCount() {
        return ContextMenu.getRowCount();
    }
    public static final Item getFirstBankItem(Predicate predicate) {
        return Bank.getFirst(predicate);
    }
    /**
     * values() builds a new array in declaration order on every call, so callers may modify the
     * result without affecting the enum. The same holds for getQuestTabModes.
     */
    public static final Bank.TabDisplay[] getBankTabDisplays() {
        return Bank.TabDisplay.values();
    }
    public static int getVarpBitValue(int id) {
        return Varps.getBitValue(id);
    }
    public static InterfaceOptions.QuestTabMode[] getQuestTabModes() {
        return InterfaceOptions.QuestTabMode.values();
    }
    public static RSItemDefinition getItemDefinition(int id) {
        return Definitions.getItem(id);
    }
    public static Item[] getTradeItems(Predicate predicate) {
        return Trade.getMyItems(predicate);
    }
    public static SceneObject findReachableDoor(Direction direction, Positionable position) {
        return Reachable.findDoor(direction, position);
    }
    public static final boolean canDialogContinue() {
        return Dialog.canContinue();
    }
    public static final int getSceneBaseY() {
        return Scene.getBaseY();
    }
    public static InterfaceComponent getComponent(int root, int component) {
        return Interfaces.getComponent(root, component);
    }
    public static final Npc[] getAllLoadedNpcs() {
        return Npcs.getLoaded();
    }
    public static final Path buildPath(Positionable source, Positionable target) {
        return Movement.buildPathInternal(source, target);
    }
    public static Position getMovementDestination() {
        return Movement.getDestination();
    }
}
