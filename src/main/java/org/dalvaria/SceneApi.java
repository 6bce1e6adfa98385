/*
 * Collects scene, movement, camera, collision, inventory, bank, shop, varp, path and timing calls
 * behind public static methods. Each method body is one call, and its result is returned
 * unchanged. No fields are declared, so no state is shared and call order does not matter here.
 * Many methods are aliases of one target: six event dispatcher getters return
 * Game.getEventDispatcher(), six client getters return Game.getClient(), four waits call
 * Time.sleepUntil, and three array checks call ArrayUtils.contains. Some methods chain through
 * GameApi or InteractionApi, so edits there change results here too. Many parameters are raw types
 * and are checked only at run time.
 */
package org.dalvaria;

import java.awt.Polygon;
import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.GraphicsObject;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Range;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.math.DistanceEvaluator;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.DepositBox;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.WorldHopper;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.component.tab.Tabs;
import org.dalvaria.runetek.api.input.Camera;
import org.dalvaria.runetek.api.input.Keyboard;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.runetek.api.input.menu.ActionOpcodes;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.path.HpaPath;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.HpaGenerationData;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Reachable;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Projectiles;
import org.dalvaria.runetek.api.scene.Projection;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.event.types.ChatMessageType;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.ui.UiPanel;

public class SceneApi {

    /**
     * Int overload of Time.sleep; sleepFor below makes exactly the same call.
     */
    public static void sleepMillis(int millis) {
        Time.sleep(millis);
    }

    public static boolean isWorldHopperOpen() {
        return WorldHopper.isOpen();
    }

    /**
     * Two ints go to Interfaces.getComponent. getInterfaceComponent near the end makes the same
     * call, and getComponentWithPath below adds an int array as a third argument.
     */
    public static final InterfaceComponent getComponentByIds(int arg0, int arg1) {
        return Interfaces.getComponent(arg0, arg1);
    }

    public static final EventDispatcher getEventDispatcherRef() {
        return Game.getEventDispatcher();
    }

    public static RSClient getClientCopy() {
        return Game.getClient();
    }

    public static void sleepFor(int duration) {
        Time.sleep(duration);
    }

    public static RSClient getClientRef() {
        return Game.getClient();
    }

    public static final void moveMouse(int arg0, int arg1) {
        Mouse.move(arg0, arg1);
    }

    public static final boolean isTabOpen(Tab arg0) {
        return Tabs.isOpen(arg0);
    }

    public static Reachable getReachableMap() {
        return Movement.getReachableMap();
    }

    public static final InterfaceComponent getComponentWithPath(int arg0, int arg1, int[] arg2) {
        return Interfaces.getComponent(arg0, arg1, arg2);
    }

    public static final boolean depositAllItems(Predicate<Item> arg0) {
        return DepositBox.depositAll(arg0);
    }

    public static EventDispatcher getEventDispatcher() {
        return Game.getEventDispatcher();
    }

    public static Player getLocalPlayerInstance() {
        return Players.getLocal();
    }

    /**
     * Same call as getEventDispatcher above; the suffix does not change what is returned.
     */
    public static EventDispatcher getEventDispatcherCopy() {
        return Game.getEventDispatcher();
    }


    /**
     * min and max go to InventoryInterfaceApi.makeRange in that order; nothing here checks that
     * min is at most max.
     */
    public static Range getRange(int min, int max) {
        return InventoryInterfaceApi.makeRange(min,max);
    }

    public static final EventDispatcher getEventDispatcherSource() {
        return Game.getEventDispatcher();
    }

    /**
     * The Supplier and ToIntFunction are raw, and arg3 is the default int handed to
     * Functions.mapOrDefault. The int return type spares the caller an unboxing step.
     */
    public static final int mapOrDefaultInt(Supplier arg1, ToIntFunction arg2, int arg3) {
        return Functions.mapOrDefault(arg1, arg2, arg3);
    }

    public static final EventDispatcher getEventDispatcherHolder() {
        return Game.getEventDispatcher();
    }

    /**
     * Names go as an array to SceneObjects.getNearest, so a caller with one name passes new
     * String[] {name}.
     */
    public static SceneObject getNearestObject(String[] arg0) {
        return SceneObjects.getNearest(arg0);
    }

    public static final Polygon getTileShape(Positionable arg0) {
        return Projection.getTileShape(arg0);
    }

    /**
     * Reads one tile's flag. getCollisionFlags further down returns the whole int[][], and
     * isCollisionBlocked tests a flag value. A single tile can therefore be checked as
     * isCollisionBlocked(getCollisionFlag(p)).
     */
    public static int getCollisionFlag(Position arg0) {
        return Scene.getCollisionFlag(arg0);
    }

    public static int getGameState() {
        return Game.getState();
    }

    /**
     * Returns one SceneObject for x, y and plane. getSceneObjectsAt returns an array for the same
     * three ints, and getObjectsAtPosition takes a Position instead.
     */
    public static SceneObject getSceneObjectAt(int arg0, int arg1, int arg2) {
        return SceneObjects.getFirstAt(arg0, arg1, arg2);
    }

    /**
     * Filters one interface id's components through InterfaceFilterApi. getInterfaceComponents and
     * getComponentsMatching take the same argument types but call Interfaces.get directly.
     */
    public static InterfaceComponent[] getFilteredInterfaceChildren(int arg0, Predicate<InterfaceComponent> arg1) {
        return InterfaceFilterApi.getFiltered(arg0,arg1);
    }

    public static final InterfaceComponent[] getFilteredInterfaceComponents(Predicate<InterfaceComponent> arg1) {
        return Interfaces.get(arg1);
    }

    public static void pressEnterKey() {
        Keyboard.pressEnter();
    }

    /**
     * The raw predicate goes into GameApi.getLoadedGraphicsObjects, which expects
     * Predicate<GraphicsObject>. The unchecked conversion compiles, so a filter written for
     * another type fails only at run time.
     */
    public static GraphicsObject[] getGraphicsObjects(Predicate predicate) {
        return GameApi.getLoadedGraphicsObjects(predicate);
    }

    /**
     * The position and the flag go, in order, to DialogShopForwarder.isWalkableAt.
     */
    public static boolean isPositionValid(Positionable position, boolean walkable) {
        return DialogShopForwarder.isWalkableAt(position, walkable);
    }

    /**
     * Items come from InventoryEquipmentForwarder.getEquippedItems. getItemsWhere below reads
     * PlayerSkillForwarder.getInventoryItems instead.
     */
    public static final Item[] getItems(Predicate predicate) {
        return InventoryEquipmentForwarder.getEquippedItems(predicate);
    }

    public static SceneObject[] getSceneObjects(Predicate predicate) {
        return BankTradeHelper.getLoadedSceneObjects(predicate);
    }

    public static RSClient getClientHandle() {
        return WidgetTabForwarder.getClientMain();
    }

    public static Tab[] getTabs() {
        return WidgetTabForwarder.getTabs();
    }

    public static int getSkillLevel(Skill skill) {
        return MenuApiFacade.getSkillLevel(skill);
    }

    /**
     * Runs Inventory.contains with the raw filter. matchesAny below makes the same kind of check
     * against Bank.contains.
     */
    public static boolean hasMatching(Predicate predicate) {
        return Inventory.contains(predicate);
    }

    /**
     * Returns the view from MiscApiUtil. getViewRef further down reaches a UiPanel through a
     * different class.
     */
    public static UiPanel getUiState() {
        return MiscApiUtil.getView();
    }

    public static EventDispatcher getEventBus() {
        return WorldApi.getGameEvents();
    }

    public static SceneObject[] getSortedSceneObjects(Comparator comparator, Predicate predicate) {
        return DepositApiFacade.getSortedSceneObjects(comparator, predicate);
    }

    public static final RSClient getRsClient() {
        return WidgetTabForwarder.getClient();
    }

    public static final boolean matchesAny(Predicate predicate) {
        return Bank.contains(predicate);
    }

    public static boolean isEquipped(String[] names) {
        return Equipment.contains(names);
    }

    /**
     * Start and destination go to HpaPath.build in that order. TravelApi.buildBresenhamPath builds
     * a different path type from two Positionables.
     */
    public static HpaPath buildPath(Position start, Position destination) {
        return HpaPath.build(start, destination);
    }

    public static InterfaceComponent[] getInterfaceComponents(int interfaceId, Predicate predicate) {
        return Interfaces.get(interfaceId, predicate);
    }

    public static BankLocation getNearestBank() {
        return BankLocation.getNearest();
    }

    /**
     * Uses Projectiles.getBest with a comparator, a filter and a projectile as the third argument.
     * getPlayerFromComparator below has the same shape and names its third argument fallback.
     */
    public static final Projectile findBestProjectile(Comparator comparator, Predicate predicate, Projectile projectile) {
        return Projectiles.getBest(comparator, predicate, projectile);
    }

    public static EventDispatcher getGameEventDispatcher() {
        return Game.getEventDispatcher();
    }

    public static boolean isComponentValid(int interfaceId, int componentId) {
        return Interfaces.validateComponent(interfaceId, componentId);
    }

    public static final InterfaceComponent[] getComponentsMatching(int interfaceId, Predicate predicate) {
        return Interfaces.get(interfaceId, predicate);
    }

    public static int getSceneBaseX() {
        return SceneApiFacade.getSceneBaseX();
    }
    public static final RSClient getClientField() {
        return InterfaceUtils.getActiveClient();
    }
    /**
     * Same argument shape as ProductionApi.depositItems, but routed through
     * GeneralApi.depositMatching.
     */
    public static boolean depositMatching(Predicate predicate, boolean every, int amount) {
        return GeneralApi.depositMatching(predicate, every, amount);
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
    /**
     * Chains to GameApi.getSortedInventory and from there to Inventory.getSorted, keeping the
     * comparator before the filter.
     */
    public static Item[] getItemsSorted(Comparator comparator, Predicate predicate) {
        return GameApi.getSortedInventory(comparator, predicate);
    }
    /**
     * Runs ArrayUtils.contains on an int array. arrayHasIndex and arrayHasEntry below are the same
     * call, while ProductionApi.containsInt uses a different helper.
     */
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
    public static final boolean walkTo(Positionable source) {
        return Movement.walkTo(source);
    }
    /**
     * values() on a Java enum builds a new array on each call, so a caller can change the returned
     * array without affecting other callers.
     */
    public static ChatMessageType[] getChatMessageTypes() {
        return ChatMessageType.values();
    }
    public static final SceneObject[] getSceneObjectsAt(int x, int y, int plane) {
        return SceneObjects.getAt(x, y, plane);
    }
    public static int[][] getCollisionFlags() {
        return Scene.getCollisionFlags();
    }
    public static boolean isCollisionBlocked(int flags) {
        return CollisionFlags.isBlocked(flags);
    }
    public static final boolean sleepUntilTimed(BooleanSupplier condition, long timeoutMillis) {
        return Time.sleepUntil(condition, timeoutMillis);
    }
    /**
     * Reads Varps.get directly. getVarpSetting and getValue further down reach a varp through
     * GameQueries and EquipmentGateway.
     */
    public static final int getVarpValue(int id) {
        return Varps.get(id);
    }
    /**
     * Passes opcode, id, x and y, in that order, to ActionOpcodes.verbose and returns its string.
     */
    public static final String getActionVerbose(int opcode, int id, int x, int y) {
        return ActionOpcodes.verbose(opcode, id, x, y);
    }

    public static boolean isWithinReach(Positionable positionable) {
        return Movement.isInteractable(positionable);
    }

    /**
     * Predicate and Iterable are raw and the result is Object, so callers must cast. The
     * predicate's type is never checked against the iterable's elements.
     */
    public final static Object findFirst(Predicate pred, Iterable option) {
        return DialogShopForwarder.findFirstIterable(pred, option);
    }

    /**
     * Goes through ComponentSceneUtil.getFloorLevel, while getFloorLevel further down calls
     * Scene.getFloorLevel directly.
     */
    public final static int getSceneIndex() {
        return ComponentSceneUtil.getFloorLevel();
    }

    public final static SceneObject[] findSceneObjects(int id, Predicate<SceneObject> predicate) {
        return ComponentUtils.getLoadedObjectsById(id, predicate);
    }

    public static int getVarpSetting(int id) {
        return GameQueries.getVarp(id);
    }

    public static int getVarbitSetting(int id) {
        return BankApi.getVarbitValue(id);
    }

    public static RSClient getClientForScene() {
        return MovementVarpApi.getGameClient();
    }

    /**
     * Returns the raw Predicate built by PlayerSkillForwarder.createPlayerPredicate; it can be
     * assigned to any Predicate type with only an unchecked warning.
     */
    public static Predicate getDefaultFilter() {
        return PlayerSkillForwarder.createPlayerPredicate();
    }

    public static Item[] findItemsByFilter(Predicate filter) {
        return GameQueries.getDepositBoxItems(filter);
    }

    public final static int getContextMenuWidth() {
        return SceneApiFacade.getContextMenuWidth();
    }

    /**
     * Forwards to InteractionApi.getComponentById, which calls WorldApiFacade.getComponent, so
     * this route skips Interfaces.getComponent.
     */
    public static InterfaceComponent getComponentAt(int a, int b) {
        return InteractionApi.getComponentById(a, b);
    }

    public final static void logMessage(String message, Object arg) {
        MiscApiBridge.logInfo(message, arg);
    }

    public final static InterfaceComponent getComponentByAddress(InterfaceAddress address) {
        return ClientApiFacade.getInterfaceByAddress(address);
    }

    public static int getCameraPitch() {
        return Camera.getPitch();
    }

    public static int getCameraYaw() {
        return Camera.getYaw();
    }

    public static int getFloorLevel() {
        return Scene.getFloorLevel();
    }

    /**
     * The three ints pass to Scene.getGroundHeight in the order x, y, z, as named here.
     */
    public static int getGroundHeight(int x, int y, int z) {
        return Scene.getGroundHeight(x, y, z);
    }

    public final static int getCameraX() {
        return Camera.getX();
    }

    public static int getCameraY() {
        return Camera.getY();
    }

    public final static int getCameraZ() {
        return Camera.getZ();
    }

    public final static RSClient getSceneClient() {
        return Game.getClient();
    }

    public final static RSClient getCameraClient() {
        return Game.getClient();
    }

    public final static RSClient getMapClient() {
        return Game.getClient();
    }

    public final static RSClient getSceneryClient() {
        return Game.getClient();
    }

    /**
     * The filter and amount go to Shop.sell, and its boolean is returned.
     */
    public final static boolean sellItems(Predicate<Item> predicate, int amount) {
        return Shop.sell(predicate, amount);
    }

    public final static boolean isSlotOccupied(EquipmentSlot slot) {
        return Equipment.isOccupied(slot);
    }

    public final static int getSkillExperience(Skill skill) {
        return Skills.getExperience(skill);
    }

    public final static boolean waitUntilTrue(BooleanSupplier condition, long timeout) {
        return Time.sleepUntil(condition, timeout);
    }

    public static boolean checkMatch(int var0, Predicate var1) {
        return MiscApiBridge.hasMatching(var0, var1);
    }

    /**
     * Int route: calls GeneralApi.initiateProduction(var0), unlike the two no-argument forms in
     * ProductionApi.
     */
    public static final boolean initiateProduction(int var0) {
        return GeneralApi.initiateProduction(var0);
    }

    public static int getValue(int var0) {
        return EquipmentGateway.getVarpState(var0);
    }

    public static final boolean evaluateOrElse(Supplier var0, ToBooleanFunction var1) {
        return VarpApi.evaluateCondition(var0, var1);
    }

    public static boolean inventoryContainsOnly(Predicate var0) {
        return BankApi.inventoryContainsOnly(var0);
    }

    public static Projectile[] getProjectiles() {
        return WorldInterfaceApi.getLoadedProjectiles();
    }

    /**
     * Calls BankLocation.getNearestTo with a raw filter and a positionable. getNearestBank above
     * uses the no-argument BankLocation.getNearest.
     */
    public static BankLocation getNearestBankLocation(Predicate var0, Positionable var1) {
        return BankLocation.getNearestTo(var0, var1);
    }

    public static SceneObject[] getObjectsAtPosition(Position var0) {
        return SceneObjects.getAt(var0);
    }

    /**
     * Passes a position, a string, a string array and a boxed Integer to HpaGenerationData.isDoor.
     * Because var3 is an Integer, a caller can pass null there, which an int parameter would not
     * allow.
     */
    public static final boolean isDoorTile(Position var0, String var1, String[] var2, Integer var3) {
        return HpaGenerationData.isDoor(var0, var1, var2, var3);
    }

    public static final Player getLocalActorRef() {
        return Players.getLocal();
    }

    /**
     * The evaluator goes first to Distance.evaluate, ahead of the two positionables.
     * InteractionApi.getDistanceBetween calls Distance.between without one.
     */
    public static double evaluateDistance(DistanceEvaluator var0, Positionable var1, Positionable var2) {
        return Distance.evaluate(var0, var1, var2);
    }

    /**
     * The boolean comes before the id array, matching the order Inventory.getCount takes.
     */
    public static final int countInventoryIds(boolean var0, int[] var1) {
        return Inventory.getCount(var0, var1);
    }

    public static final InterfaceComponent getInterfaceComponent(int var0, int var1) {
        return Interfaces.getComponent(var0, var1);
    }

    public static final boolean sleepUntilTrue(BooleanSupplier var0, long var1) {
        return Time.sleepUntil(var0, var1);
    }

    /**
     * Calls Random.nextLong from the library's math package with both bounds as given.
     */
    public static final long randomLong(long var0, long var2) {
        return Random.nextLong(var0, var2);
    }

    public static final boolean waitForCondition(BooleanSupplier var0, long var1) {
        return Time.sleepUntil(var0, var1);
    }

    /**
     * The int key and a name predicate go to ItemTables.contains. TravelApi.getItemTable looks up
     * the table itself for an int key.
     */
    public static boolean contains(int key, Predicate<String> names) {
         return ItemTables.contains(key, names);
    }
}
