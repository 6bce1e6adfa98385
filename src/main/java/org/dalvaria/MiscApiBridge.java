/*
 * Static forwarders for event dispatchers, always-true predicates, projectiles, varpbits, deposit
 * box and item checks, waits and sleeps, text input, dialogs, context menu height, scene base,
 * clan members, interface components and logging. Most methods delegate to other helper classes,
 * so each result follows that helper. Within this document, getAlwaysPredicate calls alwaysTrue,
 * which returns Predicates.always(), and sleepTicks calls CoreApiBridge.sleepFor. There are no
 * fields and no required call order.
 */
package org.dalvaria;

import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClanMember;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSVarpbit;

public class MiscApiBridge {
   /**
    * The four dispatcher getters read through four different classes: SceneGateway,
    * InventoryEquipmentForwarder, WorldUtils and VarpGateway. This code does not show that they
    * return the same dispatcher.
    */
   public static final EventDispatcher getPrimaryDispatcher() {
      return SceneGateway.getEventDispatcher();
   }

   public static EventDispatcher getSecondaryDispatcher() {
      return InventoryEquipmentForwarder.getEventBus();
   }

   public static final EventDispatcher getTertiaryDispatcher() {
      return WorldUtils.getDispatcherHandle();
   }

   public static final EventDispatcher getBackupDispatcher() {
      return VarpGateway.getEventDispatcher();
   }

   /**
    * Goes through alwaysTrue, so the result is Predicates.always(). getNoopPredicate and
    * getAnyPredicate use other sources.
    */
   public static final Predicate getAlwaysPredicate() {
      return alwaysTrue();
   }

   public static final Projectile[] getProjectiles(Predicate predicate) {
      return SceneApiFacade.getLoadedProjectiles(predicate);
   }

   public static final boolean isDestinationSet() {
      return ClientHelper.isDestinationSet();
   }

   public static final Predicate getAnyPredicate() {
      return InventoryEquipmentForwarder.createAnyPredicate();
   }

   public static final RSVarpbit getVarpbit(int index) {
      return ScriptApi.getVarpbit(index);
   }

   public static boolean isDepositBoxOpen() {
      return DepositApi.isDepositBoxOpen();
   }

   public static Item[] getItemsMatching(Predicate predicate) {
      return WorldAndSceneHelper.getItems(predicate);
   }

   public static boolean waitUntil(BooleanSupplier supplier, long timeout) {
      return SceneApi.waitUntilTrue(supplier, timeout);
   }

   /**
    * The count reaches CoreApiBridge.sleepFor unchanged, and from there Time.sleep, with no
    * conversion between units.
    */
   public static void sleepTicks(int ticks) {
      CoreApiBridge.sleepFor(ticks);
   }

   public static void typeText(String text) {
      MovementApi.typeTextInput(text);
   }

   public static final void pressEnter() {
      GameHelper.pressEnter();
   }

   /**
    * containsMatching and hasMatching take the same arguments but call different helpers,
    * InterfaceApiFacade.itemTableContains and MenuApi.containsItem.
    */
   public static boolean containsMatching(int id, Predicate predicate) {
      return InterfaceApiFacade.itemTableContains(id, predicate);
   }

   public static int getContextMenuHeight() {
      return ClientApiFacade.getContextMenuHeight();
   }

   public static int getCustomAmount() {
      return ProjectileUtil.getProductionCustomAmount();
   }

   public static int getSceneBaseX() {
      return BankGateway.getBaseX();
   }

   public static final RSClient getClientHandle() {
      return MiscApi.getClient();
   }

   public static InterfaceComponent getComponentByIds(int id, int childId) {
      return WidgetTabForwarder.getComponentByIds(id, childId);
   }

   public static final boolean waitForCondition(BooleanSupplier supplier, long timeout) {
      return SceneUtils.waitForCondition(supplier, timeout);
   }

   public static final boolean processDialog(int id) {
      return ConditionHelper.processDialog(id);
   }

   public static boolean hasMatching(int id, Predicate predicate) {
      return MenuApi.containsItem(id, predicate);
   }

   /**
    * The comparator, predicate and projectile pass through in that order. What the projectile
    * argument does in SceneApi.findBestProjectile is decided there.
    */
   public static Projectile findBestProjectile(Comparator comparator, Predicate predicate, Projectile projectile) {
      return SceneApi.findBestProjectile(comparator, predicate, projectile);
   }

   /**
    * The two bounds go to DepositApiFacade.sleepFor in min, max order, with no check here that min
    * is at most max.
    */
   public static void sleep(int min, int max) {
      DepositApiFacade.sleepFor(min, max);
   }

   public static final void logInfo(String text, Object value) {
      QueryApi.logInfo(text, value);
   }

   public static final Predicate getNoopPredicate() {
      return InterfaceApi.alwaysPassing();
   }

   public static RSClanMember[] getClanMembers(Predicate predicate) {
      return ShopClanApi.getClanMembers(predicate);
   }

   public static final InterfaceComponent getWidgetComponent(int id, int childId) {
      return GameUtils.getComponent(id, childId);
   }

   /**
    * The negate flag and the id array pass through unchanged to MenuApi.countEquipped.
    */
   public static int countMatchingIds(boolean negate, int[] ids) {
      return MenuApi.countEquipped(negate, ids);
   }

   public static Predicate alwaysTrue() {
      return Predicates.always();
   }

   /**
    * Takes a long and calls Time.sleep directly, while sleepTicks takes an int and routes through
    * CoreApiBridge.
    */
   public static final void sleepMillis(long millis) {
      Time.sleep(millis);
   }

   public static final RSClient getClientRef() {
      return Game.getClient();
   }
}
