/*
 * Forwards interaction, interface, npc, item, skill, menu and timing requests through public
 * static methods. Each method makes one call to another class of this package or to the game
 * library and returns the result unchanged. It declares no fields, so no state is kept between
 * calls and no call order is needed. The same kind of result often has more than one route, for
 * example the two getInterfaceComponent overloads, two event dispatcher getters and two condition
 * waits. Choosing a method therefore also chooses which class handles the request.
 */
package org.dalvaria;

import java.awt.Point;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Interactable;
import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.input.menu.ContextMenu;
import org.dalvaria.runetek.api.input.menu.interaction.MenuAction;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.event.EventDispatcher;

public class InteractionApi {

    public static boolean isProductionOpen() {
        return CoreApiBridge.isProductionOpen();
    }

    /**
     * Returns the npc found by ClientEventApi.getNpcMatching for the predicate; nothing here
     * checks the result before returning it.
     */
    public static final Npc getNpc(Predicate<Npc> predicate) {
        return ClientEventApi.getNpcMatching(predicate);
    }

    public static final EventDispatcher getEventBus() {
        return VarpApi.getEventHub();
    }

    /**
     * Returns a raw Predicate from ApiAccessors.getAlwaysPredicate. Because it is raw, it can be
     * assigned to any Predicate type with only an unchecked warning.
     */
    public static Predicate getDefaultPredicate() {
        return ApiAccessors.getAlwaysPredicate();
    }

    public static final void sleep(int millis) {
        ApiWrappers.sleep(millis);
    }

    /**
     * Passes both positionables, in order, to Distance.between. The metric and unit come from
     * there. SceneApi.evaluateDistance adds an evaluator in front.
     */
    public static final double getDistanceBetween(Positionable positionable, Positionable other) {
        return Distance.between(positionable, other);
    }

    public static EventDispatcher getEventDispatcher() {
        return ClientInputUtil.getEventDispatcher();
    }

    /**
     * Calls SceneApi.depositAllItems, which calls DepositBox.depositAll with the same filter, so
     * the boolean comes from DepositBox.
     */
    public static final boolean depositAll(Predicate<Item> arg0) {
        return SceneApi.depositAllItems(arg0);
    }

    public static final int getIntStat(int interfaceIndex) {
        return FocusChecker.getStat(interfaceIndex);
    }

    /**
     * SceneApi.getComponentAt forwards to this method, so both end in WorldApiFacade.getComponent
     * with the two ints in the same order.
     */
    public static final InterfaceComponent getComponentById(int arg0, int arg1) {
        return WorldApiFacade.getComponent(arg0, arg1);
    }


    public static Point randomMid(int i, int j, int i1, int i2) {
        return MovementUtils.randomMid(i,j,i1,i2);
    }

    public static InterfaceComponent getInterfaceHandle(InterfaceAddress address) {
        return SceneGateway.lookupInterface(address);
    }

    /**
     * Items come from TradeInteractionHelper.getTheirTradeItems, filtered by arg0, and not from
     * the inventory.
     */
    public static Item[] getItems(Predicate<Item> arg0) {
        return TradeInteractionHelper.getTheirTradeItems(arg0);
    }

    /**
     * This overload takes an address. The int pair overload further down calls
     * GameQueries.getComponentByIndex, and getInterfaceHandle above resolves an address through
     * SceneGateway.
     */
    public static final InterfaceComponent getInterfaceComponent(InterfaceAddress arg0) {
        return SceneQueryBridge.lookupInterface(arg0);
    }

    public static Player getLocalPlayerRef() {
        return Players.getLocal();
    }

    public static int getContextMenuHeight() {
        return ContextMenu.getHeight();
    }

    /**
     * Waits through InterfaceBridge.sleepUntilTrue. waitForCondition below has the same parameters
     * but goes through SceneHelper.sleepUntilTimeout.
     */
    public static final boolean waitUntilCondition(BooleanSupplier arg0, long arg1) {
        return InterfaceBridge.sleepUntilTrue(arg0, arg1);
    }

    public static void sleepDuration(long millis) {
        MiscApiBridge.sleepMillis(millis);
    }

    public static final boolean isInterfaceVisible(InterfaceAddress arg0) {
        return InterfaceApiFacade.isInterfaceAddressOpen(arg0);
    }

    public static int countMatching(Predicate<Item> arg0) {
        return BankApi.countInventoryItems(arg0);
    }

    /**
     * Takes exactly one argument object for the format. Callers with more values must combine them
     * themselves before calling.
     */
    public static void logMessage(String format, Object args) {
        UtilityApiForwarder.logInfo(format, args);
    }

    public static void typeCharacter(char c) {
        TabApi.typeKey(c);
    }

    public static Skill[] getSkills() {
        return TabApiFacade.getSkills();
    }

    public static Pickable[] getPickables(Predicate<Pickable> arg0) {
        return ComponentUtils.getLoadedPickables(arg0);
    }

    /**
     * Checks an interface by int id through ShopClanApi. isInterfaceVisible and isInterfaceOpened
     * take an InterfaceAddress instead.
     */
    public static boolean isInterfaceOpen(int i) {
        return ShopClanApi.isInterfaceOpen(i);
    }

    public static final InterfaceComponent getInterfaceComponent(int i, int i1) {
        return GameQueries.getComponentByIndex(i,i1);
    }

    public static int getSkillLevel(Skill arg0) {
        return GrandExchangeApi.getSkillLevel(arg0);
    }

    public static EquipmentSlot[] getEquipmentSlots() {
        return ScriptApi.getEquipmentSlots();
    }

    /**
     * The interactable and the int go to ProjectionApi.getInteractAction in that order; the
     * MenuAction returned is that method's result.
     */
    public static MenuAction getMenuAction(Interactable arg0, int arg1) {
        return ProjectionApi.getInteractAction(arg0, arg1);
    }

    public static boolean waitForCondition(BooleanSupplier arg0, long arg1) {
        return SceneHelper.sleepUntilTimeout(arg0, arg1);
    }

    public static InterfaceComponent getComponentAt(int x, int y) {
        return ComponentLocator.getComponent(x, y);
    }

    /**
     * Ends in Interfaces.isOpen by way of GameApi.isInterfaceOpen. isInterfaceVisible above takes
     * the same argument type but uses InterfaceApiFacade.
     */
    public static boolean isInterfaceOpened(InterfaceAddress interfaceAddress) {
        return GameApi.isInterfaceOpen(interfaceAddress);
    }

    public static final boolean isSpecialAttackActive() {
        return TabApiFacade.isSpecialAttackActive();
    }
}
