package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Interactable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.EnterInput;
import org.dalvaria.runetek.api.component.InterfaceConfig;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Magic;
import org.dalvaria.runetek.api.input.menu.interaction.InteractDriver;
import org.dalvaria.runetek.api.input.menu.interaction.MenuAction;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.runetek.providers.RSItemTable;
import org.dalvaria.runetek.providers.RSNpcDefinition;
import org.dalvaria.runetek.providers.RSWorld;
import org.dalvaria.ui.UiPanel;

/**
 * Static forwards to the game API.
 */
public class WorldUtils {

    /**
     * Makes the same Area.rectangular call as WorldForwarder.createAreaFromCoords, with floorLevel
     * as the plane.
     */
    public static Area createAreaFromCoords(int x1, int y1, int x2, int y2, int floorLevel) {
        return Area.rectangular(x1, y1, x2, y2, floorLevel);
    }

    /**
     * Calls EquipmentSlot.values() directly, while WorldForwarder.getEquipmentSlots goes through
     * ComponentApi.
     */
    public static EquipmentSlot[] getEquipmentSlots() {
        return EquipmentSlot.values();
    }

    /**
     * Makes the same call as WorldForwarder.setLastCollisionUpdate, and both write the one shared
     * Scene value.
     */
    public static void setLastCollisionUpdate(long time) {
        Scene.setLastCollisionUpdate(time);
    }

    /**
     * Forwards index to ComponentListSource.randomInt, and nothing is read or checked here.
     */
    public static final int getIntAt(int index) {
        return ComponentListSource.randomInt(index);
    }

    /**
     * Forwards to ChatSender.randomInt, a different target from getIntAt despite the same
     * parameter.
     */
    public static final int randomInt(int index) {
        return ChatSender.randomInt(index);
    }

    public static RSNpcDefinition getNpcDefinition(int id) {
        return DialogShopForwarder.getNpcDefinition(id);
    }

    /**
     * WorldForwarder.getMovementDebug calls this, so it sits in the middle of a chain ending at
     * WorldHelper.
     */
    public static final MovementDebug getMovementDebug() {
        return WorldHelper.getMovementDebug();
    }

    /**
     * This goes through WorldApi, while getDispatcherHandle calls Game.getEventDispatcher()
     * directly.
     */
    public static final EventDispatcher getEventDispatcherInstance() {
        return WorldApi.getEventDispatcher();
    }

    /**
     * Forwards to InteractionUtils.randomInt, which calls Random.nextInt(min, max). Bound handling
     * happens there, not here.
     */
    public static int randomBetween(int min, int max) {
        return InteractionUtils.randomInt(min, max);
    }

    /**
     * True exactly when GameApiForwarder.isInBank() is false.
     */
    public static boolean isReady() {
        return !GameApiForwarder.isInBank();
    }

    /**
     * The raw predicate reaches InventoryBridge.getOffersMatching without any type check.
     */
    public static final RSGrandExchangeOffer[] getGrandExchangeOffersFor(Predicate predicate) {
        return InventoryBridge.getOffersMatching(predicate);
    }

    /**
     * Two hops: MovementUtils.getWorldOf, then WorldHelper.getWorld. A change to either alters
     * this result.
     */
    public static final RSWorld getWorldMatching(Predicate predicate) {
        return MovementUtils.getWorldOf(predicate);
    }

    /**
     * Passes text on and returns EnterInput.initiate's boolean unchanged.
     */
    public static boolean initiateEnterInput(String text) {
        return EnterInput.initiate(text);
    }

    public static boolean isDialogOptionShown(int option) {
        return InterfaceConfig.isDialogOption(option);
    }

    /**
     * Makes the same Interfaces.getFirst call as WorldAndSceneHelper.findComponent.
     */
    public static InterfaceComponent findFirstComponent(int group, Predicate predicate) {
        return Interfaces.getFirst(group, predicate);
    }

    public static final RSItemTable getItemTable(int id) {
        return ItemTables.lookup(id);
    }

    /**
     * Makes the same DalvaRia.getView call as WorldAndSceneHelper.getDalvaRiaView.
     */
    public static final UiPanel getViewRef() {
        return DalvaRia.getView();
    }

    public static RSClient getRsClientHandle() {
        return Game.getClient();
    }

    /**
     * Blocks the calling thread for at most timeout while Time.sleepUntil polls condition.
     */
    public static boolean sleepUntilCondition(BooleanSupplier condition, long timeout) {
        return Time.sleepUntil(condition, timeout);
    }

    /**
     * interactable, a and b reach InteractDriver.getAction in this order.
     */
    public static final MenuAction getInteractAction(Interactable interactable, int a, int b) {
        return InteractDriver.getAction(interactable, a, b);
    }

    /**
     * Returns the bit's int value, while VarpApi.getVarpBit returns the Varpbit itself.
     */
    public static int getVarpBit(int id) {
        return Varps.getBitValue(id);
    }

    public static final EventDispatcher getDispatcherHandle() {
        return Game.getEventDispatcher();
    }

    public static boolean isAutocastOpen() {
        return Magic.Autocast.isSelectionOpen();
    }

    /**
     * Same BankLocation.getNearest call as DialogUtils.getNearestBankLocation.
     */
    public static final BankLocation getNearestBankLocation(Predicate predicate) {
        return BankLocation.getNearest(predicate);
    }

    /**
     * Same Shop.getItems call as GameUtils.getShopItems.
     */
    public static final Item[] getShopItemsMatching(Predicate predicate) {
        return Shop.getItems(predicate);
    }
}
