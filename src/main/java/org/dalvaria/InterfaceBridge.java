/*
 * Static forwarders for scene objects, NPCs, players, graphics objects, friends, interfaces,
 * equipment slots, banks, trade, production, paths, timed waits, logging, box drawing, the UI
 * panel and the client. Every method makes one call and returns its result. No state is shared
 * between calls. Some names reach the same kind of value by different routes: getEventBus goes
 * through InterfaceState while getDispatcher asks Game. getClientSupplied uses ClientSupplier.get
 * while getGameClient uses Game.getClient. Callers should not assume each pair returns the same
 * object.
 */
package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Adapter;
import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.GraphicsObject;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.ClientSupplier;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.component.Trade;
import org.dalvaria.runetek.api.component.chatter.BefriendedPlayers;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.path.Path;
import org.dalvaria.runetek.api.scene.GraphicsObjects;
import org.dalvaria.runetek.api.scene.Npcs;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSBefriendedPlayer;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSNodeTable;
import org.dalvaria.ui.Log;
import org.dalvaria.ui.UiPanel;

public class InterfaceBridge {
   public static boolean isSceneDynamic() {
      return MiscApi.isDynamicScene();
   }

   public static final SceneObject findSceneObject(Predicate predicate) {
      return BankGateway.findSceneObject(predicate);
   }

   /**
    * The three coordinates go to TradeBankUtil.getSceneObjectsInArea in x, y, plane order. Any
    * notion of area is decided there.
    */
   public static final SceneObject[] findSceneObjects(int x, int y, int plane) {
      return TradeBankUtil.getSceneObjectsInArea(x, y, plane);
   }

   public static final EventDispatcher getEventBus() {
      return InterfaceState.getEventDispatcher();
   }

   /**
    * Fill and border colours pass through in that order after the rectangle. The Graphics state
    * after the call depends on ComponentHelper.drawBorderedRect.
    */
   public static final void drawBox(Graphics graphics, int x, int y, int width, int height, Color fill, Color border) {
      ComponentHelper.drawBorderedRect(graphics, x, y, width, height, fill, border);
   }

   public static final RSNodeTable getInterfaceNodes() {
      return Interfaces.getNodes();
   }

   public static InterfaceComponent[] getInterfaces(int id) {
      return Interfaces.get(id);
   }

   /**
    * This is the only generic method in the class. Bounding A by Adapter lets callers get a typed
    * adapter, or the typed fallback, without a cast. The supplier's P output must match the
    * function's input.
    */
   public static final <P, A extends Adapter> A wrapOrDefaultAdapter(Supplier<P> supplier, Function<P, A> function, A fallback) {
      return Functions.wrapOrDefault(supplier, function, fallback);
   }

   public static boolean isSlotOccupied(EquipmentSlot slot) {
      return Equipment.isOccupied(slot);
   }

   public static final EventDispatcher getDispatcher() {
      return Game.getEventDispatcher();
   }

   /**
    * Reads the client through ClientSupplier.get rather than Game.getClient, unlike getGameClient.
    */
   public static final RSClient getClientSupplied() {
      return ClientSupplier.get();
   }

   public static final Npc getNearestNpc(Predicate predicate) {
      return Npcs.getNearest(predicate);
   }

   public static final InterfaceComponent getFirstComponent(int id, Predicate predicate) {
      return Interfaces.getFirst(id, predicate);
   }

   public static RSBefriendedPlayer[] getBefriendedPlayers(Predicate predicate) {
      return BefriendedPlayers.getAll(predicate);
   }

   /**
    * Both suppliers, the timeout and the interval go to the four-argument Time.sleepUntil in that
    * order. How the two conditions combine is decided there.
    */
   public static final boolean sleepUntilEither(BooleanSupplier supplier, BooleanSupplier supplier1, long timeout, long interval) {
      return Time.sleepUntil(supplier, supplier1, timeout, interval);
   }

   /**
    * Uses the Time.sleepUntil overload with an int count before the timeout. It is not
    * interchangeable with sleepUntilEither or sleepUntilTrue, whose argument lists differ.
    */
   public static boolean sleepUntilWithTimeout(BooleanSupplier supplier, int count, long timeout) {
      return Time.sleepUntil(supplier, count, timeout);
   }

   public static final UiPanel getView() {
      return DalvaRia.getView();
   }

   /**
    * Takes no position. The bank picked depends on what BankLocation.getNearestWithdrawable uses
    * internally.
    */
   public static BankLocation getNearestBankLocation() {
      return BankLocation.getNearestWithdrawable();
   }

   public static boolean openBank(BankLocation location) {
      return Bank.open(location);
   }

   /**
    * Has the same body as CoreApiBridge.getInterfaceComponent and InventoryBridge.getComponentOf.
    */
   public static InterfaceComponent getComponentAt(int id, int childId) {
      return Interfaces.getComponent(id, childId);
   }

   public static final boolean isInterfaceOpen(int id) {
      return Interfaces.isOpen(id);
   }

   public static final RSClient getGameClient() {
      return Game.getClient();
   }

   /**
    * Calls the two-predicate Trade.offer overload, which differs from CoreApiBridge.offerMatching.
    */
   public static final boolean offerItems(Predicate predicate, Predicate predicate1) {
      return Trade.offer(predicate, predicate1);
   }

   public static Player getSelfPlayer() {
      return Players.getLocal();
   }

   public static void logInfo(String text) {
      Log.info(text);
   }

   public static final GraphicsObject getNearestGraphicsObject(Predicate predicate) {
      return GraphicsObjects.getNearest(predicate);
   }

   public static boolean sleepUntilTrue(BooleanSupplier supplier, long timeout) {
      return Time.sleepUntil(supplier, timeout);
   }

   public static final boolean isProductionInterfaceOpen() {
      return Production.isOpen();
   }

   /**
    * buildPathBetween and buildInternalPath take the same arguments but call different Movement
    * methods, buildPath and buildPathInternal. The two are not interchangeable.
    */
   public static Path buildPathBetween(Positionable from, Positionable to) {
      return Movement.buildPath(from, to);
   }

   public static Path buildInternalPath(Positionable from, Positionable to) {
      return Movement.buildPathInternal(from, to);
   }
}
