package org.dalvaria;

import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.input.menu.ActionOpcodes;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.types.ChatMessageType;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.ui.UiPanel;

public class SceneApi3 {
    public static int getBagIndex() {
        return SceneApiFacade2.getSceneBaseX();
    }
    public static final int getCollisionIndex() {
        return ClientFacade2.getRunEnergy();
    }
    public static final RSClient getClientField() {
        return InterfaceUtils.getClientTwo();
    }
    public static boolean isItemMatch(Predicate predicate, boolean inventory, int index) {
        return GeneralApi.containsItemCounted(predicate, inventory, index);
    }
    public static final Item[] getItemsWhere(Predicate predicate) {
        return PlayerSkillForwarder.getInventoryItems(predicate);
    }
    public static final Item getFirstItem(Predicate predicate) {
        return BankApiFacade.getFirstInventoryItem(predicate);
    }
    public static final Player getPlayerFromComparator(Comparator comparator, Predicate predicate, Player fallback) {
        return MiscApiUtil.getBestPlayer(comparator, predicate, fallback);
    }
    public static Item[] getItemsSorted(Comparator comparator, Predicate predicate) {
        return GameApi.getSortedInventory(comparator, predicate);
    }
    public static boolean arrayHas(int[] array, int key) {
        return ArrayUtils.contains(array, key);
    }
    public static boolean arrayHasIndex(int[] array, int key) {
        return ArrayUtils.contains(array, key);
    }
    public static boolean arrayHasEntry(int[] array, int key) {
        return ArrayUtils.contains(array, key);
    }
    public static UiPanel getViewRef() {
        return DalvaRia.getView();
    }
    public static UiPanel getViewAlt() {
        return DalvaRia.getView();
    }
    public static final boolean walkTo(Positionable source) {
        return Movement.walkTo(source);
    }
    public static ChatMessageType[] getChatMessageTypes() {
        return ChatMessageType.values();
    }
    public static final SceneObject[] getSceneObjectsAt(int x, int y, int plane) {
        return SceneObjects.getAt(x, y, plane);
    }
    public static int[][] getCollisionFlags() {
        return Scene.getCollisionFlags();
    }
    public static RSClient getClientRef2() {
        return Game.getClient();
    }
    public static boolean isCollisionBlocked(int flags) {
        return CollisionFlags.isBlocked(flags);
    }
    public static final boolean sleepUntilTimed(BooleanSupplier condition, long timeoutMillis) {
        return Time.sleepUntil(condition, timeoutMillis);
    }
    public static final int getVarpValue(int id) {
        return Varps.get(id);
    }
    public static final java.lang.String getActionVerbose(int opcode, int id, int x, int y) {
        return ActionOpcodes.verbose(opcode, id, x, y);
    }

    public static boolean isWithinReach(Positionable positionable) {
        return Movement.isInteractable(positionable);
    }
}
