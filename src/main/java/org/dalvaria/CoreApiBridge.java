/*
 * Static one-line forwarders over the game API for random numbers, ranges, ground items, time
 * formatting and sleeping, inventory and equipment, movement destination, spells, skills, bank
 * withdrawals, trade offers, interfaces, the mouse and the event dispatcher. No method keeps
 * state. Each makes one call and returns its result. Several pairs are interchangeable:
 * createRange and rangeOf both end in Range.of, mapOrDefaultValue and mapOrFallback both call
 * Functions.mapOrDefault, and getClient and getClientInstance both return Game.getClient. Other
 * bridges in the package call sleepFor and getFirstInterface here.
 */
package org.dalvaria;

import java.time.Duration;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Range;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.component.Trade;
import org.dalvaria.runetek.api.component.tab.Combat;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Magic;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.component.tab.Spell;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;

public class CoreApiBridge {
   /**
    * The range and distribution of the result are decided by UtilityApiForwarder.randomInt.
    * Nothing here bounds the index.
    */
   public static int randomInt(int index) {
      return UtilityApiForwarder.randomInt(index);
   }

   public static final boolean equipmentContains(String[] texts) {
      return InterfaceApiFacade.equipmentContains(texts);
   }

   /**
    * Goes through rangeOf, so createRange(1, 5) and rangeOf(1, 5) both yield Range.of(1, 5).
    * Either name can replace the other.
    */
   public static final Range createRange(int start, int end) {
      return rangeOf(start, end);
   }

   public static final Range rangeOf(int start, int end) {
      return Range.of(start, end);
   }

   public static final Pickable[] getPickablesAt(int x, int y, int plane) {
      return Pickables.getAt(x, y, plane);
   }

   public static final String formatDuration(Duration duration) {
      return Time.format(duration);
   }

   public static final Item[] getInventoryItems() {
      return Inventory.getItems();
   }

   public static final Pickable[] getLoadedPickables(int id, Predicate predicate) {
      return Pickables.getLoaded(id, predicate);
   }

   public static final Position getDestination() {
      return Movement.getDestination();
   }

   public static final EquipmentSlot getEquipmentSlot(String name) {
      return Equipment.getSlot(name);
   }

   /**
    * Has the same body as mapOrFallback. The fallback is typed Object, so callers must cast the
    * result.
    */
   public static final Object mapOrDefaultValue(Supplier supplier, Function function, Object fallback) {
      return Functions.mapOrDefault(supplier, function, fallback);
   }

   public static final Object mapOrFallback(Supplier supplier, Function function, Object fallback) {
      return Functions.mapOrDefault(supplier, function, fallback);
   }

   /**
    * Has the same body as getClientInstance. Both hand back the object from Game.getClient without
    * wrapping it.
    */
   public static RSClient getClient() {
      return Game.getClient();
   }

   public static Player getLocalPlayer() {
      return Players.getLocal();
   }

   public static int getSkillLevel(Skill skill) {
      return Skills.getLevel(skill);
   }

   public static boolean isSpellSelected() {
      return Magic.isSpellSelected();
   }

   public static final boolean castSpell(Spell spell) {
      return Magic.cast(spell);
   }

   /**
    * SceneQueryBridge.getFirstInterfaceComponent reaches Interfaces.getFirst through this method.
    * Changing this method also changes that one.
    */
   public static InterfaceComponent getFirstInterface(int id, Predicate predicate) {
      return Interfaces.getFirst(id, predicate);
   }

   public static boolean withdrawAllMatching(Predicate predicate) {
      return Bank.withdrawAll(predicate);
   }

   /**
    * Calls the Trade.offer overload that takes an int and a predicate. InterfaceBridge.offerItems
    * uses the two-predicate overload instead.
    */
   public static boolean offerMatching(int id, Predicate predicate) {
      return Trade.offer(id, predicate);
   }

   public static boolean inventoryContains(Predicate predicate) {
      return Inventory.contains(predicate);
   }

   public static final Combat.WeaponType getWeaponType() {
      return Combat.getWeaponType();
   }

   public static final InterfaceComponent getInterfaceComponent(int id, int childId) {
      return Interfaces.getComponent(id, childId);
   }

   public static RSClient getClientInstance() {
      return Game.getClient();
   }

   public static int getMouseY() {
      return Mouse.getY();
   }

   /**
    * MiscApiBridge.sleepTicks passes its tick count here unchanged. That value reaches Time.sleep
    * with no scaling.
    */
   public static void sleepFor(int ms) {
      Time.sleep(ms);
   }

   public static boolean isProductionOpen() {
      return Production.isOpen();
   }

   public static EventDispatcher getEventDispatcher() {
      return Game.getEventDispatcher();
   }
}
