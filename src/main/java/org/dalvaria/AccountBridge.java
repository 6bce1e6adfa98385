/*
 * Static pass-through methods that give callers one entry point for logging, a delay value, the
 * client, the game account, the HPA cache, Grand Exchange offers, interface lookups, equipment and
 * inventory queries, shop buying, varp bits, collision checks and reachability. Each method passes
 * its arguments in order to exactly one static call and returns that call's result, or nothing for
 * void methods. The class holds no fields, so calls need no set-up and may come in any order.
 */
package org.dalvaria;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.WorldHopper;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.cache.AbstractHpaCache;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.script.GameAccount;

public class AccountBridge {
   public static final void logInfo(String message) {
      GrandExchangeApi.logInfoMessage(message);
   }

   /**
    * The value comes from OverlayApiFacade.getProjectionDelay. Its unit and meaning follow that
    * method, not the name used here.
    */
   public static final int getTickDelay() {
      return OverlayApiFacade.getProjectionDelay();
   }

   public static final void sleep(int millis) {
      ShopApiFacade.sleep(millis);
   }

   public static RSClient getRuntimeClient() {
      return InterfaceApiForwarder.getGameClient();
   }

   /**
    * The Predicate is raw, so the compiler does not check what type it tests. A predicate written
    * for another element type can fail at runtime with ClassCastException once it is applied.
    */
   public static final RSGrandExchangeOffer findGrandExchangeOffer(Predicate predicate) {
      return ApiGateway.findGrandExchangeOffer(predicate);
   }

   /**
    * Returns whatever AbstractHpaCache.getInstance returns. No cache is built or configured here.
    */
   public static AbstractHpaCache getHpaCache() {
      return AbstractHpaCache.getInstance();
   }

   public static final GameAccount getGameAccount() {
      return DalvaRia.getGameAccount();
   }

   public static InterfaceComponent lookupInterfaceAddress(InterfaceAddress address) {
      return Interfaces.lookup(address);
   }

   /**
    * The negate flag and the predicate go to Equipment.getCount unchanged. Any effect of the flag
    * is decided there.
    */
   public static int countEquipment(boolean negate, Predicate predicate) {
      return Equipment.getCount(negate, predicate);
   }

   public static boolean isWorldHopperOpen() {
      return WorldHopper.isOpen();
   }

   public static Item[] getInventoryItemsMatching(Predicate predicate) {
      return Inventory.getItems(predicate);
   }

   /**
    * InventoryBridge.isCollisionBlocked makes the same CollisionFlags.check(x, y) call, so both
    * names return the same boolean for the same tile. Read CollisionFlags.check, not either name,
    * for what true means.
    */
   public static final boolean isCollisionFree(int x, int y) {
      return CollisionFlags.check(x, y);
   }

   public static boolean buyFromShop(Predicate predicate, int quantity) {
      return Shop.buy(predicate, quantity);
   }

   /**
    * The id goes to Varps.getBitValue unchanged, with no range check here.
    */
   public static final int getVarpBitValue(int id) {
      return Varps.getBitValue(id);
   }

   public static final boolean isInteractable(Positionable positionable) {
      return Movement.isInteractable(positionable);
   }
}
