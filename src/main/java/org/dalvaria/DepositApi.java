/*
 * Gathers interface, projectile, bank-location, area, mouse, timing and varp helpers into one
 * stateless class of static single-call delegations. Only lookupComponent and isDepositBoxOpen
 * call runetek classes directly, and every other method forwards to another class in this package.
 * Arguments and results pass through unchanged, and no fields are kept.
 */
package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.component.DepositBox;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.providers.RSClient;

public class DepositApi {
   public static final InterfaceComponent getInterfaceByAddress(InterfaceAddress var0) {
      return InteractionApi.getInterfaceHandle(var0);
   }

   public static final Projectile findProjectile(Predicate var0) {
      return InteractionUtils.getNearestProjectile(var0);
   }

   public static final BankLocation findBankLocation(Predicate var0) {
      return DialogUtils.getNearestBankLocation(var0);
   }

   /**
    * getClientReference reaches the client through SceneGateway instead, so the two methods use
    * different helpers for the same kind of result.
    */
   public static final RSClient getRsClientInstance() {
      return GrandExchangeApi.getClientRef();
   }

   /**
    * All five ints reach ClientEventApi.getAreaFromBounds in the given order; no bounds are
    * reordered or normalised here.
    */
   public static Area createArea(int var0, int var1, int var2, int var3, int var4) {
      return ClientEventApi.getAreaFromBounds(var0, var1, var2, var3, var4);
   }

   /**
    * The int comes first and the Position array second, matching
    * ComponentLocator.getAreaFromPositions; this method does not copy the array.
    */
   public static Area createAreaFromPositions(int var0, Position[] var1) {
      return ComponentLocator.getAreaFromPositions(var0, var1);
   }

   public static final InterfaceComponent getChildComponent(int var0, int var1) {
      return GeneralApi.getComponentChild(var0, var1);
   }

   public static final boolean isTabSelected(Tab var0) {
      return InterfaceApiFacade.isTabOpen(var0);
   }

   public static final RSClient getClientReference() {
      return SceneGateway.getClientRef();
   }

   /**
    * getMouseX and getMouseY read from different classes, PlayerInventoryApi and CoreApiBridge, so
    * the two coordinates come from separate calls rather than from one read of the pair.
    */
   public static final int getMouseX() {
      return PlayerInventoryApi.getMouseX();
   }

   public static final int getMouseY() {
      return CoreApiBridge.getMouseY();
   }

   /**
    * The boolean and the three ints are forwarded to SceneQueryBridge.clickMouse in exactly this
    * order.
    */
   public static final void clickMouse(boolean var0, int var1, int var2, int var3) {
      SceneQueryBridge.clickMouse(var0, var1, var2, var3);
   }

   public static InterfaceComponent getComponentByIndex(int var0, int var1) {
      return BankApiFacade.getComponent(var0, var1);
   }

   /**
    * waitForDuration shares this signature but reaches WorldUtils.sleepUntilCondition instead of
    * GameUtils.sleepUntil.
    */
   public static final boolean waitForState(BooleanSupplier var0, long var1) {
      return GameUtils.sleepUntil(var0, var1);
   }

   public static final void sleep(int var0, int var1) {
      DialogApi.sleepBetween(var0, var1);
   }

   public static final boolean waitForDuration(BooleanSupplier var0, long var1) {
      return WorldUtils.sleepUntilCondition(var0, var1);
   }

   public static void startPlayerCacheService() {
      MovementApi.startPlayerCache();
   }

   public static final int getVarp(int var0) {
      return BotWorldUtil.getVarpValue(var0);
   }

   public static final int randomInt(int var0, int var1) {
      return ProjectileUtil.randomIntInRange(var0, var1);
   }

   public static InterfaceComponent lookupComponent(int var0, int var1) {
      return Interfaces.getComponent(var0, var1);
   }

   public static boolean isDepositBoxOpen() {
      return DepositBox.isOpen();
   }
}
