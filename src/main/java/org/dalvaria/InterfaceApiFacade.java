/*
 * Collects static pass-throughs for bank, inventory, interface, context-menu, varp and scene
 * checks, plus sleep and random-number helpers. Each returns its callee's result unmodified. There
 * are no fields and no state, so call order matters only where the callees require it. Some
 * methods chain into other facades: getTabLayout goes through GameApiFacade to MovementApiFacade,
 * printText goes through TabApiFacade.logInfoLine to Log.info, and getDispatcher goes through
 * WorldApiFacade to Game.getEventDispatcher. Several pairs make the same call, so either member of
 * a pair gives the same answer.
 */
package org.dalvaria;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Varpbit;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Range;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.InterfaceOptions;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.component.chatter.ClanChatRank;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.component.tab.Tabs;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.movement.transportation.CharterShip;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.ui.UiPanel;

/**
 * Static bridge methods delegating to other helper classes and the game API.
 */
public class InterfaceApiFacade {
    /** @return GameApiFacade.getTabLayout() */
    public static InterfaceOptions.TabLayout getTabLayout() {
        // This takes three hops, GameApiFacade.getTabLayout then MovementApiFacade.getTabLayout,
        // and nothing along the way alters the value.
        return GameApiFacade.getTabLayout();
    }

    /** @return PlayerApiFacade.randomInt(first, second) */
    public static final int randomInt(int first, int second) {
        // first and second reach PlayerApiFacade.randomInt in the same order; whether the bounds
        // are inclusive is decided there.
        return PlayerApiFacade.randomInt(first, second);
    }

    /** @return InterfaceUtils.createRange(min, max) */
    public static final Range getRange(int min, int max) {
        // min and max go to InterfaceUtils.createRange in that order; no check that min is not
        // above max is made here.
        return InterfaceUtils.createRange(min, max);
    }

    /** @return EquipmentSlotProvider.isBankOpen() */
    public static final boolean isBankReady() {
        // The answer is EquipmentSlotProvider.isBankOpen's result as is.
        return EquipmentSlotProvider.isBankOpen();
    }

    /** @return MenuApiFacade.getLocalPlayer() */
    public static Player getLocalPlayerHandle() {
        return MenuApiFacade.getLocalPlayer();
    }

    /** @return BankApi.inventoryContainsNames(names) */
    public static final boolean containsItems(String[] names) {
        // The names array is forwarded whole to BankApi.inventoryContainsNames, which decides how
        // several names combine.
        return BankApi.inventoryContainsNames(names);
    }

    /** @return TradeBankUtil.isAutoRetaliateOn() */
    public static final boolean isAutoRetaliateOn() {
        return TradeBankUtil.isAutoRetaliateOn();
    }

    /** @return CoreApi.lookupComponent(address) */
    public static final InterfaceComponent findInterfaceByAddress(InterfaceAddress address) {
        // This resolves through CoreApi, a different route from lookupInterfaceComponent further
        // down, which calls Interfaces.lookup directly.
        return CoreApi.lookupComponent(address);
    }

    /** @return SceneApi.isEquipped(names) */
    public static boolean equipmentContains(String[] names) {
        return SceneApi.isEquipped(names);
    }

    /** @return PositionApi.getClientEventDispatcher() */
    public static final EventDispatcher getEventDispatcherHandle() {
        // There are two dispatcher accessors here. This one comes from
        // PositionApi.getClientEventDispatcher, while getDispatcher below reaches
        // Game.getEventDispatcher through WorldApiFacade.
        return PositionApi.getClientEventDispatcher();
    }

    /** @return BankGateway.isContextMenuOpen() */
    public static final boolean isProductionOpen() {
        // The result is BankGateway.isContextMenuOpen; no production-specific check is made in
        // this method.
        return BankGateway.isContextMenuOpen();
    }

    /** @return ProjectileUtil.getView() */
    public static final UiPanel getSettings() {
        // The panel comes from ProjectileUtil.getView.
        return ProjectileUtil.getView();
    }

    /** @return WorldApiFacade.getEventDispatcher() */
    public static final EventDispatcher getDispatcher() {
        // This takes two hops: WorldApiFacade.getEventDispatcher returns Game.getEventDispatcher
        // directly.
        return WorldApiFacade.getEventDispatcher();
    }

    /** @return TradeInteractionHelper.getRsClient() */
    public static final RSClient getClientHandle() {
        // The client here comes from TradeInteractionHelper, whereas getGameInstance and
        // getGameClient below call Game.getClient.
        return TradeInteractionHelper.getRsClient();
    }

    /** @return GameUtils.getLoadedSceneObjects(predicate) */
    public static final SceneObject[] getSceneObjects(Predicate predicate) {
        return GameUtils.getLoadedSceneObjects(predicate);
    }

    /** @return ApiGateway.getOpenBankTab() */
    public static Bank.Tab getBankTab() {
        // getBankTab and getBankItem both go through ApiGateway.
        return ApiGateway.getOpenBankTab();
    }

    /** @return ApiGateway.findBankItem(predicate) */
    public static Item getBankItem(Predicate predicate) {
        return ApiGateway.findBankItem(predicate);
    }

    /** @return Game.getClient() */
    public static final RSClient getGameInstance() {
        // This makes the same call as getGameClient below, so both return Game.getClient's result.
        return Game.getClient();
    }

    /** @return Players.getLocal() */
    public static final Player getLocalPlayer() {
        return Players.getLocal();
    }

    /** @return Game.getClient() */
    public static final RSClient getGameClient() {
        return Game.getClient();
    }

    /** @return ClanChatRank.values() */
    public static final ClanChatRank[] getClanRanks() {
        // Enum values() builds a new array on each call, so a caller can change the returned array
        // without affecting other callers.
        return ClanChatRank.values();
    }

    /** Calls Time.sleep(min, max) */
    public static final void sleepRange(int min, int max) {
        // Blocks the calling thread for a time Time.sleep picks from min and max; nothing is
        // returned.
        Time.sleep(min, max);
    }

    /** @return Production.getAmount() */
    public static final Production.Amount getProductionAmount() {
        return Production.getAmount();
    }

    /** @return ItemTables.contains(id, predicate) */
    public static boolean itemTableContains(int id, Predicate predicate) {
        return ItemTables.contains(id, predicate);
    }

    /** @return Interfaces.get(groupId, predicate) */
    public static final InterfaceComponent[] getInterfaces(int groupId, Predicate predicate) {
        // groupId selects the interface group, and predicate filters its components into the
        // returned array.
        return Interfaces.get(groupId, predicate);
    }

    /** @return Inventory.isItemSelected() */
    public static final boolean isItemSelected() {
        return Inventory.isItemSelected();
    }

    /**
     * This is a membership test through WidgetTabForwarder.containsInt, taking the array first and
     * the value second.
     */
    public static final boolean containsValue(int[] values, int value) {
        return WidgetTabForwarder.containsInt(values, value);
    }

    /**
     * The supplier and function go to SkillApi.mapOrNull unchanged. Its result comes back typed as
     * Object, so callers must cast it themselves.
     */
    public static Object mapToResult(Supplier supplier, Function function) {
        return SkillApi.mapOrNull(supplier, function);
    }

    /**
     * The slot array comes from WorldGateway.getEquipmentSlotValues, not from the
     * EquipmentSlot.values() call used by other facades.
     */
    public static EquipmentSlot[] getEquipmentSlotArray() {
        return WorldGateway.getEquipmentSlotValues();
    }

    public static boolean isEquipped(EquipmentSlot slot) {
        return InterfaceBridge.isSlotOccupied(slot);
    }

    /**
     * This takes two hops: TabApiFacade.logInfoLine hands the text to Log.info.
     */
    public static void printText(String text) {
        TabApiFacade.logInfoLine(text);
    }

    public static Tab getCurrentTab() {
        return PlayerInventoryApi.getOpenTab();
    }

    /**
     * Despite its name, the predicate is built by ClientApi.createItemFilter.
     */
    public static final Predicate createTabFilter() {
        return ClientApi.createItemFilter();
    }

    /**
     * Each context-menu accessor here goes through a different helper: open state through
     * DialogShopForwarder, X through ScriptApi, Y through BankApiFacade and width through
     * SceneApi.
     */
    public static boolean isContextMenuOpen() {
        return DialogShopForwarder.isContextMenuOpen();
    }

    public static int getContextMenuX() {
        return ScriptApi.getContextMenuX();
    }

    public static final int getContextMenuY() {
        return BankApiFacade.getContextMenuY();
    }

    public static final int getContextMenuWidth() {
        return SceneApi.getContextMenuWidth();
    }

    /**
     * The count returned is MiscApiBridge.getContextMenuHeight, the context menu's height value
     * from that helper.
     */
    public static final int getSlotCount() {
        return MiscApiBridge.getContextMenuHeight();
    }

    public static boolean isBankWindowOpen() {
        return Bank.isOpen();
    }

    /**
     * Returns the Varpbit object for the id, while getVarpValue below returns a plain int from
     * Varps.get.
     */
    public static Varpbit getVarpBit(int varpbitId) {
        return Varps.getBit(varpbitId);
    }

    public static final InterfaceComponent getFirstInterface(int interfaceIndex, Predicate predicate) {
        return Interfaces.getFirst(interfaceIndex, predicate);
    }

    /**
     * isPositionBlocked and isBlockedAt both call Scene.isBlocked with the same position, so they
     * always agree.
     */
    public static boolean isPositionBlocked(Position position) {
        return Scene.isBlocked(position);
    }

    public static boolean isBlockedAt(Position position) {
        return Scene.isBlocked(position);
    }

    public static final CharterShip.Destination[] getCharterDestinations() {
        return CharterShip.Destination.values();
    }

    /**
     * Reads the varp's raw int through Varps.get.
     */
    public static final int getVarpValue(int varpId) {
        return Varps.get(varpId);
    }

    public static boolean bankContains(String[] names) {
        return Bank.contains(names);
    }

    public static final boolean isTabOpen(Tab tab) {
        return Tabs.isOpen(tab);
    }

    /**
     * This is a direct Interfaces.lookup, the same callee that WorldApiFacade.lookupComponent
     * uses.
     */
    public static final InterfaceComponent lookupInterfaceComponent(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    /**
     * Interfaces.getAll supplies the two-level array.
     */
    public static InterfaceComponent[][] getAllInterfaces() {
        return Interfaces.getAll();
    }

    public static boolean isInterfaceAddressOpen(InterfaceAddress address) {
        return Interfaces.isOpen(address);
    }
}
