/*
 * Puts client, scene, player, inventory, bank, skill, dialog and world queries behind static
 * methods of one stateless class. Each method makes exactly one call, handing its arguments over
 * unchanged and returning the callee's result. Some methods route through other classes in this
 * package, while others call runetek classes such as Game, Bank, Skills and SceneObjects directly.
 * The class has no fields, so it holds nothing between calls and needs no setup order.
 */
package org.dalvaria;

import java.awt.Point;
import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Worlds;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Magic;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;

public class ClientApi {
   /**
    * Reaches the client through ShopApi, whereas getGameClient, getRsClient and getClientInstance
    * each call Game.getClient() directly.
    */
   public static RSClient getClient() {
      return ShopApi.getGameClient();
   }

   public static final int getFloorLevel() {
      return ScriptApiFacade.getFloorLevel();
   }

   public static final SceneObject[] getSceneObjectsAt(int var0, int var1, int var2) {
      return GameApiFacade.getSceneObjectsAt(var0, var1, var2);
   }

   /**
    * Routes through SceneGateway; getLocal, getLocalActor and getLocalPlayerInstance instead call
    * Players.getLocal() themselves.
    */
   public static Player getLocalPlayer() {
      return SceneGateway.getLocalPlayer();
   }

   public static final Point randomMid(int var0, int var1, int var2, int var3) {
      return InteractionApi.randomMid(var0, var1, var2, var3);
   }

   public static final boolean canInteract(Positionable var0, boolean var1) {
      return ComponentApi.isPositionAccessible(var0, var1);
   }

   public static final boolean walkTo(Positionable var0) {
      return SceneGateway.walkTo(var0);
   }

   /**
    * The two ints are handed unchanged to WorldApiFacade.sleepRandom, and that call is the
    * method's only effect.
    */
   public static void adjustCamera(int var0, int var1) {
      WorldApiFacade.sleepRandom(var0, var1);
   }

   public static final SceneObject findObjectByName(String[] var0) {
      return ComponentHelper.getNearestObject(var0);
   }

   public static final boolean waitUntil(BooleanSupplier var0, long var1) {
      return SceneQueryBridge.waitForState(var0, var1);
   }

   public static final boolean hasMatch(Predicate var0) {
      return InteractionHelper.inventoryContains(var0);
   }

   /**
    * The int, boolean and Predicate keep their order on the way to GameUtils.countItems; the count
    * itself is computed there.
    */
   public static int countMatching(int var0, boolean var1, Predicate var2) {
      return GameUtils.countItems(var0, var1, var2);
   }

   /**
    * The Comparator and Predicate are raw, so their element types are unchecked here; both the
    * ordering and the filtering are left to SceneApi.getItemsSorted.
    */
   public static final Item[] getSortedItems(Comparator var0, Predicate var1) {
      return SceneApi.getItemsSorted(var0, var1);
   }

   public static EventDispatcher getEventDispatcher() {
      return InterfaceBridge.getDispatcher();
   }

   /**
    * Returns a raw Predicate, which can be assigned to any Predicate type with an unchecked
    * warning.
    */
   public static Predicate createItemFilter() {
      return InventoryBridge.alwaysPredicate();
   }

   public static SceneObject[] getSortedSceneObjects(Comparator var0, Predicate var1) {
      return SceneObjects.getSorted(var0, var1);
   }

   public static final RSClient getGameClient() {
      return Game.getClient();
   }

   public static final int getSceneBaseX() {
      return Scene.getBaseX();
   }

   /**
    * Raw Predicate, so a filter meant for another element type compiles and can fail only when
    * Bank.getCount applies it.
    */
   public static int countBankItems(Predicate var0) {
      return Bank.getCount(var0);
   }

   public static Bank.WithdrawMode getWithdrawMode() {
      return Bank.getWithdrawMode();
   }

   /**
    * isBankVisible makes the same Bank.isOpen() call, so either name gives the same answer.
    */
   public static final boolean isBankOpen() {
      return Bank.isOpen();
   }

   public static InterfaceComponent getInterface(InterfaceAddress var0) {
      return Interfaces.lookup(var0);
   }

   /**
    * getLocalActor and getLocalPlayerInstance make the identical Players.getLocal() call and can
    * be used in place of this one.
    */
   public static final Player getLocal() {
      return Players.getLocal();
   }

   public static boolean continueDialog() {
      return Dialog.processContinue();
   }

   /**
    * The Supplier is raw, so the compiler does not tie the supplied value's type to what the
    * ToBooleanFunction accepts.
    */
   public static boolean mapOrElse(Supplier var0, ToBooleanFunction var1) {
      return Functions.mapOrElse(var0, var1);
   }

   public static SceneObject[] getSceneObjectsAtPosition(Position var0) {
      return SceneObjects.getAt(var0);
   }

   public static Player getLocalActor() {
      return Players.getLocal();
   }

   public static final int getCurrentWorldId() {
      return Worlds.getCurrent();
   }

   public static final RSClient getRsClient() {
      return Game.getClient();
   }

   public static int getSpellBook() {
      return Magic.getSpellBook();
   }

   /**
    * listSkills returns the same Skill.values() result; each call builds a new array, so callers
    * may reorder or overwrite it freely.
    */
   public static final Skill[] getSkills() {
      return Skill.values();
   }

   public static int getCurrentLevel(Skill var0) {
      return Skills.getCurrentLevel(var0);
   }

   public static Skill[] listSkills() {
      return Skill.values();
   }

   public static final int getSkillExperience(Skill var0) {
      return Skills.getExperience(var0);
   }

   public static final Item[] getInventoryItems() {
      return Inventory.getItems();
   }

   public static EquipmentSlot[] getOccupiedEquipmentSlots() {
      return Equipment.getOccupiedSlots();
   }

   public static final boolean isBankVisible() {
      return Bank.isOpen();
   }

   public static Item[] getBankItems() {
      return Bank.getItems();
   }

   /**
    * Same CollisionFlags.check call as BankApi.isCollisionBlocked, with the two ints kept in
    * order.
    */
   public static final boolean checkCollision(int var0, int var1) {
      return CollisionFlags.check(var0, var1);
   }

   public static final RSClient getClientInstance() {
      return Game.getClient();
   }

   public static Player getLocalPlayerInstance() {
      return Players.getLocal();
   }

   public static final void sleepFor(int var0) {
      Time.sleep(var0);
   }

   /**
    * Both bounds go to Random.nextInt in order, with no check here that the first is below the
    * second; any range rule belongs to Random.nextInt.
    */
   public static final int randomInt(int var0, int var1) {
      return Random.nextInt(var0, var1);
   }
}
