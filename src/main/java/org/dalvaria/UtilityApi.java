/*
 * Wraps UI, dialog, keyboard, login, timing, random, scene, interface and world calls in one class
 * of static, stateless methods. Every method makes a single call and returns its result unchanged.
 * getUiComponent and getBankTabs go through other classes of this package, while the rest reach
 * runetek, networking or UI classes directly. Several groups of methods make identical calls, so
 * callers can use any name in a group.
 */
package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.networking.acuity.services.path_finding.HpaService;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Login;
import org.dalvaria.runetek.api.Worlds;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.InterfaceConfig;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.input.Keyboard;
import org.dalvaria.runetek.api.input.menu.ContextMenu;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Direction;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Reachable;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.movement.position.ScenePosition;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSWorld;
import org.dalvaria.ui.Log;
import org.dalvaria.ui.UiPanel;

public class UtilityApi {
   public static final UiPanel getUiComponent() {
      return MovementUtils.getViewInstance();
   }

   /**
    * Goes through InterfaceState, while listBankTabs calls Bank.Tab.values() itself, which returns
    * a new array on every call.
    */
   public static Bank.Tab[] getBankTabs() {
      return InterfaceState.getBankTabs();
   }

   public static final EventDispatcher getEventDispatcher() {
      return Game.getEventDispatcher();
   }

   public static final double randomDouble(double var0, double var2) {
      return Random.nextDouble(var0, var2);
   }

   public static final InterfaceComponent getContinueComponent() {
      return Dialog.getContinue();
   }

   public static boolean isDialogProcessing() {
      return Dialog.isProcessing();
   }

   public static final void pressKey(int var0) {
      Keyboard.pressEventKey(var0);
   }

   public static boolean waitUntilTrue(BooleanSupplier var0, long var1) {
      return Time.sleepUntil(var0, var1);
   }

   /**
    * getGameClientInstance, getClientSession, getClientContext, getClientLocal and getClientCache
    * make the identical Game.getClient() call.
    */
   public static RSClient getClientObject() {
      return Game.getClient();
   }

   public static final Bank.Tab[] listBankTabs() {
      return Bank.Tab.values();
   }

   public static final Pickable getFirstPickableAt(ScenePosition var0) {
      return Pickables.getFirstAt(var0);
   }

   /**
    * checkDoorAt makes the same Reachable.containsDoor call with the Direction first and the
    * Position second.
    */
   public static final boolean hasDoorInDirection(Direction var0, Position var1) {
      return Reachable.containsDoor(var0, var1);
   }

   public static boolean checkDoorAt(Direction var0, Position var1) {
      return Reachable.containsDoor(var0, var1);
   }

   /**
    * isTileBlocked makes the identical Scene.isBlocked call.
    */
   public static final boolean isPositionBlocked(Position var0) {
      return Scene.isBlocked(var0);
   }

   public static boolean isTileBlocked(Position var0) {
      return Scene.isBlocked(var0);
   }

   public static final RSClient getGameClientInstance() {
      return Game.getClient();
   }

   public static final int getContextMenuY() {
      return ContextMenu.getY();
   }

   /**
    * getComponentIndexed and findComponentAt make the identical Interfaces.getComponent(int, int)
    * call.
    */
   public static final InterfaceComponent getComponentByPair(int var0, int var1) {
      return Interfaces.getComponent(var0, var1);
   }

   /**
    * Calls the one-argument Time.sleep; pauseRandom, sleepBetween and sleepRange all call the
    * two-argument form with their ints in the same order.
    */
   public static final void pause(int var0) {
      Time.sleep(var0);
   }

   /**
    * getGameStateCode returns the identical Game.getState() value.
    */
   public static int getGameState() {
      return Game.getState();
   }

   public static int getGameStateCode() {
      return Game.getState();
   }

   /**
    * Both strings go straight to Login.enterCredentials and are neither stored nor logged by this
    * method.
    */
   public static final void enterLoginCredentials(String var0, String var1) {
      Login.enterCredentials(var0, var1);
   }

   public static final void pauseRandom(int var0, int var1) {
      Time.sleep(var0, var1);
   }

   public static final RSClient getClientSession() {
      return Game.getClient();
   }

   public static final RSClient getClientContext() {
      return Game.getClient();
   }

   public static final void sleepBetween(int var0, int var1) {
      Time.sleep(var0, var1);
   }

   /**
    * sendEnter makes the identical Keyboard.pressEnter call.
    */
   public static final void pressEnterKey() {
      Keyboard.pressEnter();
   }

   public static void sendEnter() {
      Keyboard.pressEnter();
   }

   /**
    * The condition and both long arguments reach Time.sleepUntilForDuration in the order given;
    * their meaning is defined by that method.
    */
   public static final boolean waitUntilForDuration(BooleanSupplier var0, long var1, long var3) {
      return Time.sleepUntilForDuration(var0, var1, var3);
   }

   public static void sleepRange(int var0, int var1) {
      Time.sleep(var0, var1);
   }

   public static SceneObject[] getLoadedSceneObjects(Predicate var0) {
      return SceneObjects.getLoaded(var0);
   }

   public static void startPathService() {
      HpaService.start();
   }

   public static int randomIntInRange(int var0, int var1) {
      return Random.nextInt(var0, var1);
   }

   public static final InterfaceComponent findComponentByText(Predicate var0) {
      return Interfaces.firstByText(var0);
   }

   public static boolean isDialogOptionIndex(int var0) {
      return InterfaceConfig.isDialogOption(var0);
   }

   /**
    * The int, Predicate and boolean keep their order on the way to Interfaces.getFirst; the
    * Predicate is raw and so unchecked at compile time.
    */
   public static final InterfaceComponent findFirstComponent(int var0, Predicate var1, boolean var2) {
      return Interfaces.getFirst(var0, var1, var2);
   }

   public static RSClient getClientLocal() {
      return Game.getClient();
   }

   public static final MovementDebug getMovementDebugger() {
      return Movement.getDebug();
   }

   public static void logInfo(String var0) {
      Log.info(var0);
   }

   /**
    * Same delegation as ClientApi.mapOrElse, so both give the same result for the same Supplier
    * and function.
    */
   public static boolean mapWithFallback(Supplier var0, ToBooleanFunction var1) {
      return Functions.mapOrElse(var0, var1);
   }

   public static boolean initiateProduction() {
      return Production.initiate();
   }

   public static final RSClient getClientCache() {
      return Game.getClient();
   }

   public static InterfaceComponent getComponentIndexed(int var0, int var1) {
      return Interfaces.getComponent(var0, var1);
   }

   /**
    * The world id is passed unchanged to Worlds.get, with no range check here.
    */
   public static final RSWorld getWorld(int var0) {
      return Worlds.get(var0);
   }

   public static InterfaceComponent findComponentAt(int var0, int var1) {
      return Interfaces.getComponent(var0, var1);
   }
}
