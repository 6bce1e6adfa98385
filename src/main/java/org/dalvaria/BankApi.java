/*
 * Exposes bank, inventory, interface, movement, player and client calls from the runetek API as
 * static methods of one class. Every method makes a single call, passing its arguments through
 * unchanged and returning the callee's result, either directly to a runetek class or to another
 * class in this package. The class has no fields, so nothing is shared between calls and no setup
 * or call order is required here.
 */
package org.dalvaria;

import java.awt.Point;
import java.time.Duration;
import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.InterfaceOptions;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;
import org.dalvaria.runetek.api.movement.path.Path;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.event.types.LoginResponseEvent;
import org.dalvaria.runetek.providers.RSClient;

public class BankApi {
   public static boolean isProductionOpen() {
      return InterfaceApiForwarder.isProductionOpen();
   }

   /**
    * Goes through listProductionAmounts rather than reading Production.Amount itself, so both
    * methods return the same contents; as with any enum values() call, each call yields a new
    * array that the caller may change without affecting the enum.
    */
   public static final Production.Amount[] getProductionAmounts() {
      return listProductionAmounts();
   }

   /**
    * Takes the same three arguments as getComponentWithPath but routes them through ApiWrappers
    * instead of calling Interfaces directly.
    */
   public static final InterfaceComponent getComponentByIds(int var0, int var1, int[] var2) {
      return ApiWrappers.getComponentByIds(var0, var1, var2);
   }

   public static Point getScreenPointOf(Position var0, boolean var1) {
      return VarpApi.toMinimap(var0, var1);
   }

   public static final MovementDebug getMovementDebug() {
      return MiscApiUtil.getMovementDebug();
   }

   public static void logMessage(String var0) {
      EquipmentSlotProvider.logMessage(var0);
   }

   public static EventDispatcher getEvents() {
      return WorldApiFacade.getEventBus();
   }

   public static final boolean isInterfaceOpen(int var0) {
      return InteractionUtils.isInterfaceOpen(var0);
   }

   /**
    * Raw Supplier, Function and Object types mean the result comes back as Object; the caller must
    * cast it, and a wrong cast fails only at run time with a ClassCastException.
    */
   public static final Object applyOrDefault(Supplier var0, Function var1, Object var2) {
      return GameApiForwarder.mapWithDefault(var0, var1, var2);
   }

   public static final Player findNearestPlayer(Comparator var0, Predicate var1, Player var2) {
      return SceneApi.getPlayerFromComparator(var0, var1, var2);
   }

   public static final RSClient getRsClient() {
      return EquipmentSlotProvider.getClient();
   }

   public static final Production.Amount[] listProductionAmounts() {
      return Production.Amount.values();
   }

   /**
    * The Predicate is raw, so the compiler does not check what it accepts; a predicate written for
    * another element type compiles with an unchecked warning and can throw ClassCastException once
    * applied. The same holds for the other raw-Predicate methods here.
    */
   public static boolean inventoryContainsOnly(Predicate var0) {
      return Inventory.containsOnly(var0);
   }

   public static final boolean depositAllMatching(Predicate var0) {
      return Bank.depositAll(var0);
   }

   public static final Item getFirstBankItem(Predicate var0) {
      return Bank.getFirst(var0);
   }

   public static final InterfaceComponent getComponentWithPath(int var0, int var1, int[] var2) {
      return Interfaces.getComponent(var0, var1, var2);
   }

   public static InterfaceComponent getComponentAt(int var0, int var1) {
      return Interfaces.getComponent(var0, var1);
   }

   public static final boolean inventoryContainsNames(String[] var0) {
      return Inventory.contains(var0);
   }

   public static final int getVarbitValue(int var0) {
      return Varps.getBitValue(var0);
   }

   /**
    * getGameClientRef and getClientLink make the identical Game.getClient() call, so the three
    * names are interchangeable.
    */
   public static RSClient getClientRef() {
      return Game.getClient();
   }

   public static final RSClient getGameClientRef() {
      return Game.getClient();
   }

   public static boolean isCollisionBlocked(int var0, int var1) {
      return CollisionFlags.check(var0, var1);
   }

   public static InterfaceOptions.TabLayout[] getTabLayouts() {
      return InterfaceOptions.TabLayout.values();
   }

   /**
    * The condition and the long limit reach Time.sleepUntil unchanged; this method adds no retry,
    * rounding or validation.
    */
   public static boolean waitUntilCondition(BooleanSupplier var0, long var1) {
      return Time.sleepUntil(var0, var1);
   }

   public static final boolean bankContains(Predicate var0) {
      return Bank.contains(var0);
   }

   public static RSClient getClientLink() {
      return Game.getClient();
   }

   public static final LoginResponseEvent.Response[] getLoginResponses() {
      return LoginResponseEvent.Response.values();
   }

   public static final Path buildPathTo(Positionable var0) {
      return Movement.buildPath(var0);
   }

   /**
    * Returned as a raw Predicate, so it can be assigned to a Predicate of any element type at the
    * cost of an unchecked warning.
    */
   public static Predicate alwaysMatch() {
      return Predicates.always();
   }

   /**
    * Unlike the raw-Predicate methods in this class, the filter is typed to Item, so a predicate
    * over an unrelated type is rejected at compile time.
    */
   public static int countInventoryItems(Predicate<Item> filter) {
      return Inventory.getCount(filter);
   }

   public static String formatDuration(Duration duration) {
      return Time.format(duration);
   }

   public static Bank.Tab[] getBankTabValues() {
      return Bank.Tab.values();
   }

   /**
    * The bounded wildcard accepts a predicate over Player or any supertype, for example a
    * Predicate<Object>, without a cast.
    */
   public static Player[] getLoadedPlayers(Predicate<? super Player> filter) {
      return Players.getLoaded(filter);
   }

   public static boolean walkToPosition(Positionable positionable) {
      return Movement.walkTo(positionable);
   }
}
