/*
 * Gathers static pass-through calls for bank, equipment, interface, dialog, scene and client
 * queries. Each method returns exactly what its helper or game API call returns. The class
 * declares no fields and keeps no state, so the methods can be called in any order; any state
 * involved lives behind the callees. Several calls go through sibling facades: lookupComponent
 * goes to WorldApiFacade, which calls Interfaces.lookup, and isDialogProcessing goes to
 * TabApiFacade, which calls Dialog.isProcessing. Methods with similar names can reach different
 * callees, so check the exact delegate before replacing one with another.
 */
package org.dalvaria;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.component.HouseOptions;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.InterfaceOptions;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.chatter.IgnoredPlayers;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.input.menu.ContextMenu;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSIgnoredPlayer;
import org.dalvaria.runetek.providers.RSNodeTable;

/**
 * Static bridge methods delegating to other helper classes and the game API.
 */
public class GameApiFacade {

    /** @return ComponentApi.getBankCount() */
    public static int getBankCount() {
        return ComponentApi.getBankCount();
    }

    /** @return ComponentSceneUtil.getBankCapacity() */

    public static final int getBankCapacity() {
        return ComponentSceneUtil.getBankCapacity();
    }

    /** @return WorldApiFacade.lookupComponent(address) */
    public static InterfaceComponent lookupComponent(InterfaceAddress address) {
        // This takes two hops: WorldApiFacade.lookupComponent passes the same address on to
        // Interfaces.lookup. The result is whatever that lookup yields, with no check added in
        // between.
        return WorldApiFacade.lookupComponent(address);
    }

    /** @return ComponentUtils.equipmentContains(indices) */
    public static final boolean equipmentContains(int[] indices) {
        return ComponentUtils.equipmentContains(indices);
    }

    /** @return QueryApi.getEquipmentSlots() */
    public static EquipmentSlot[] getEquipmentSlots() {
        return QueryApi.getEquipmentSlots();
    }

    /** @return DepositApiFacade.getClientRef() */
    public static RSClient getClient() {
        // getClient and getActiveClient reach the client through different helpers,
        // DepositApiFacade and DialogApi. Whether both return the same object depends on those
        // helpers, so check before using one in place of the other.
        return DepositApiFacade.getClientRef();
    }

    /** @return DialogApi.getRsClient() */
    public static RSClient getActiveClient() {
        return DialogApi.getRsClient();
    }

    /** @return SceneApiFacade.getVarpValue(varp) */
    public static final int getVarpValue(int varp) {
        // The varp number is passed unchanged to SceneApiFacade.getVarpValue, which returns the
        // int value.
        return SceneApiFacade.getVarpValue(varp);
    }

    /** @return InterfaceApi.lookupInterface(address) */
    public static InterfaceComponent findComponent(InterfaceAddress address) {
        // Unlike lookupComponent above, this resolves the address through InterfaceApi rather than
        // WorldApiFacade.
        return InterfaceApi.lookupInterface(address);
    }

    /** @return Interfaces.getComponent(groupId, childId) */
    public static final InterfaceComponent getComponent(int groupId, int childId) {
        // The component is picked by a group number and a child number, in that order. Both are
        // plain ints, so swapping them still compiles.
        return Interfaces.getComponent(groupId, childId);
    }

    /** @return IgnoredPlayers.getAll(predicate) */
    public static RSIgnoredPlayer[] getIgnoredPlayers(Predicate predicate) {
        // The predicate chooses which ignored-player entries IgnoredPlayers.getAll puts in the
        // returned array.
        return IgnoredPlayers.getAll(predicate);
    }

    /** @return Players.getLocal() */
    public static Player getLocalPlayer() {
        return Players.getLocal();
    }

    /** @return ContextMenu.getShiftClickActions() */
    public static boolean[] getShiftClickActions() {
        return ContextMenu.getShiftClickActions();
    }

    /**
     * The predicate comes from ApiWrappers.getAlwaysPredicate rather than directly from
     * Predicates.always, which the other facades use.
     */
    public static final Predicate getDefaultPredicate() {
        return ApiWrappers.getAlwaysPredicate();
    }

    public static final SceneObject[] getSceneObjects(int id, Predicate type) {
        return GameApiForwarder.getSceneObjects(id, type);
    }

    public static final boolean isChatOptionsOpen() {
        return DepositApiFacade.isChatOptionsOpen();
    }

    public static final InterfaceComponent getDialogContinue() {
        return GameQueries.getDialogContinue();
    }

    /**
     * This takes two hops: TabApiFacade.isDialogProcessing calls Dialog.isProcessing, so both
     * routes read the same flag.
     */
    public static final boolean isDialogProcessing() {
        return TabApiFacade.isDialogProcessing();
    }

    public static final boolean canDialogContinue() {
        return ComponentApi.canDialogContinue();
    }

    public static boolean continueDialog() {
        return ClientApi.continueDialog();
    }

    public static final InterfaceComponent[] getChatOptions() {
        return ComponentApi.getChatOptionsArray();
    }

    /**
     * The int argument reaches InteractionUtils.processDialog untouched; its meaning and valid
     * range are set there.
     */
    public static boolean processDialog(int i) {
        return InteractionUtils.processDialog(i);
    }

    public static boolean isWorldValid(int id) {
        return ChatSender.isWorldValid(id);
    }

    /**
     * The arguments are passed in plane, x, y order. All three are ints, so a swapped call
     * compiles silently and queries the wrong tile.
     */
    public static final SceneObject[] getSceneObjectsAt(int plane, int x, int y) {
        return ComponentListSource.getSceneObjectsAt(plane, x, y);
    }

    /**
     * The filter goes to MovementHelper.getNearestNpc, so the choice among matches is made by that
     * helper.
     */
    public static Npc findNpc(Predicate filter) {
        return MovementHelper.getNearestNpc(filter);
    }

    public static final InterfaceOptions.TabLayout getTabLayout() {
        return MovementApiFacade.getTabLayout();
    }

    public static final RSNodeTable getNodeTable() {
        return WorldInterfaceApi.getNodeTable();
    }

    public static boolean isHouseOptionsOpen() {
        return HouseOptions.isOpen();
    }

    public static int getSkillLevel(Skill skill) {
        return Skills.getCurrentLevel(skill);
    }

    /**
     * Both corners go to Area.rectangular exactly as given. Their order is not checked or
     * normalized here.
     */
    public static Area createArea(Position corner, Position corner1) {
        return Area.rectangular(corner, corner1);
    }

    /**
     * The filter selects the shop item and the amount is forwarded unchanged; the boolean is
     * Shop.buy's own result.
     */
    public static final boolean buyItem(Predicate filter, int amount) {
        return Shop.buy(filter, amount);
    }

    /**
     * This is the one-argument Movement.isInteractable. WorldApiFacade.isInteractable calls the
     * overload that also takes a flag.
     */
    public static final boolean isInteractable(Positionable p) {
        return Movement.isInteractable(p);
    }
}
