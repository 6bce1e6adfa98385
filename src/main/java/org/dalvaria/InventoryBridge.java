/*
 * Static forwarders for production and interface components, Grand Exchange offers, definitions,
 * world hopping, bank, inventory and trade contents, clan chat, collision, ground items, the
 * context menu, timed waits, logging and plane-change actions. Each method makes one call and
 * returns its result. The class holds no state. Several methods reach the client:
 * getGameClientRef, getClientLink and getClientSnapshot all call Game.getClient. getActiveClient
 * and getClientState go through GeneralApi and ClientFacade instead.
 */
package org.dalvaria;

import java.awt.Rectangle;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.api.Definitions;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.GrandExchange;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.component.Trade;
import org.dalvaria.runetek.api.component.WorldHopper;
import org.dalvaria.runetek.api.component.chatter.ClanChat;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.input.menu.ContextMenu;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.HpaGenerationData;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClanMember;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.runetek.providers.RSObjectDefinition;
import org.dalvaria.ui.Log;

public class InventoryBridge {
   public static boolean isProductionOpen() {
      return MovementApiFacade.isProductionOpen();
   }

   public static InterfaceComponent getComponentFor(int x, int y) {
      return ClientEventApi.getComponentAt(x, y);
   }

   public static RSClient getActiveClient() {
      return GeneralApi.getClientInstance();
   }

   /**
    * This void call only triggers GeneralApi.populateDefinitions. Whether definition lookups such
    * as getObjectDefinition depend on it first is decided outside this class.
    */
   public static void populateDefinitions() {
      GeneralApi.populateDefinitions();
   }

   public static RSClient getClientState() {
      return ClientFacade.getClient();
   }

   public static final EventDispatcher getDispatcherRef() {
      return InterfaceApiFacade.getEventDispatcherHandle();
   }

   public static RSGrandExchangeOffer[] getGrandExchangeOffers() {
      return TradeBankUtil.getGrandExchangeOffers();
   }

   /**
    * Unlike getGrandExchangeOffers, this filters through GrandExchange.getOffers with the given
    * raw predicate.
    */
   public static final RSGrandExchangeOffer[] getOffersMatching(Predicate predicate) {
      return GrandExchange.getOffers(predicate);
   }

   public static final Object mapOrDefaultEntry(Supplier supplier, Function function, Object fallback) {
      return Functions.mapOrDefault(supplier, function, fallback);
   }

   /**
    * Makes the same call as SceneQueryBridge.getPlaneChangeSet. The raw Set gives callers no
    * element type, so they must cast what they read.
    */
   public static Set getPlaneChangeActions(boolean negate, String[] texts) {
      return HpaGenerationData.getPlaneChangeAction(negate, texts);
   }

   /**
    * Returns the same Predicates.always() result as MiscApiBridge.alwaysTrue.
    */
   public static final Predicate alwaysPredicate() {
      return Predicates.always();
   }

   public static RSObjectDefinition getObjectDefinition(int id) {
      return Definitions.getObject(id);
   }

   public static boolean hopToWorld(int world) {
      return WorldHopper.hopTo(world);
   }

   public static InterfaceComponent getComponentOf(int id, int childId) {
      return Interfaces.getComponent(id, childId);
   }

   public static Item[] getBankItems() {
      return Bank.getItems();
   }

   public static final int countBankItems(Predicate predicate) {
      return Bank.getCount(predicate);
   }

   public static final int countInventoryItems() {
      return Inventory.getCount();
   }

   /**
    * The negate flag and the predicate pass through unchanged to Trade.contains, which decides
    * their effect.
    */
   public static boolean tradeContains(boolean negate, Predicate predicate) {
      return Trade.contains(negate, predicate);
   }

   public static RSClient getGameClientRef() {
      return Game.getClient();
   }

   public static boolean sleepUntilCondition(BooleanSupplier supplier, long timeout) {
      return Time.sleepUntil(supplier, timeout);
   }

   public static int getCustomAmount() {
      return Production.getCustomAmount();
   }

   public static RSClanMember[] getClanChatMembers() {
      return ClanChat.getMembers();
   }

   /**
    * Makes the same call as AccountBridge.isCollisionFree, so both return the same value for the
    * same x and y.
    */
   public static boolean isCollisionBlocked(int x, int y) {
      return CollisionFlags.check(x, y);
   }

   /**
    * Unlike mapOrDefaultEntry, there is no fallback argument. The result comes from
    * Functions.mapOrElse with a ToBooleanFunction.
    */
   public static boolean mapOrElseBool(Supplier supplier, ToBooleanFunction function) {
      return Functions.mapOrElse(supplier, function);
   }

   /**
    * Has the same body as getComponentOf.
    */
   public static InterfaceComponent getComponentAtIndex(int id, int childId) {
      return Interfaces.getComponent(id, childId);
   }

   /**
    * Calls Pickables.getLoaded with no filter. getPickablesAtPosition narrows by a Position
    * through Pickables.getAt instead.
    */
   public static Pickable[] getAllPickables() {
      return Pickables.getLoaded();
   }

   public static RSClient getClientLink() {
      return Game.getClient();
   }

   public static void pause(int ms) {
      Time.sleep(ms);
   }

   public static final Rectangle getMenuClosingBounds() {
      return ContextMenu.getClosingBounds();
   }

   public static void logLine(String text) {
      Log.info(text);
   }

   public static Pickable[] getPickablesAtPosition(Position position) {
      return Pickables.getAt(position);
   }

   /**
    * Returns the object from Game.getClient as is. No copy is made here, despite the name.
    */
   public static final RSClient getClientSnapshot() {
      return Game.getClient();
   }
}
