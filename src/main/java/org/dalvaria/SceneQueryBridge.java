/*
 * Static forwarders for equipment slots, interface lookups, item definitions, inventory checks,
 * waits, mapping helpers, scene objects, the current world, bank state, plane-change actions,
 * scene base coordinates and floor level, and mouse clicks. Every method makes one call and
 * returns its result. No state is kept. The scene coordinate getters read Scene directly. Most
 * other methods go through helper classes, so their behaviour follows those classes.
 */
package org.dalvaria;

import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.HpaGenerationData;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.providers.RSItemDefinition;

public class SceneQueryBridge {
   public static final EquipmentSlot[] getEquipmentSlots() {
      return InventoryEquipmentForwarder.getEquipmentSlots();
   }

   public static InterfaceComponent findInterface(int id, Predicate predicate) {
      return InterfaceApiFacade.getFirstInterface(id, predicate);
   }

   public static final RSItemDefinition getItemDefinition(int id) {
      return ComponentApi.getItemDefinition(id);
   }

   public static boolean containsAnyExcept(Predicate predicate) {
      return WorldApi.hasInventoryItemExcept(predicate);
   }

   public static final boolean waitForState(BooleanSupplier supplier, long timeout) {
      return InventoryInterfaceApi.waitWithin(supplier, timeout);
   }

   /**
    * mapToBoolean goes through ApiWrappers. InventoryBridge.mapOrElseBool, with the same parameter
    * types, calls Functions.mapOrElse directly.
    */
   public static boolean mapToBoolean(Supplier supplier, ToBooleanFunction function) {
      return ApiWrappers.mapOrElseSupplied(supplier, function);
   }

   public static final SceneObject[] getSceneObjects() {
      return SceneApiFacade.getLoadedSceneObjects();
   }

   public static final int getCurrentWorld() {
      return BankTradeHelper.getCurrentWorld();
   }

   /**
    * The match is typed Object, so callers must cast it back to the array's element type.
    */
   public static Object findFirstMatch(Predicate predicate, Object[] values) {
      return OverlayApiFacade.firstMatching(predicate, values);
   }

   public static boolean isBankOpen() {
      return BankApiFacade.isBankOpen();
   }

   /**
    * lookupComponent goes through GameApi.getInterfaceComponent, while lookupInterface calls
    * Interfaces.lookup directly. The two routes are separate calls.
    */
   public static final InterfaceComponent lookupComponent(InterfaceAddress address) {
      return GameApi.getInterfaceComponent(address);
   }

   /**
    * Takes two hops, through CoreApiBridge.getFirstInterface to Interfaces.getFirst. It gives the
    * same result as InterfaceBridge.getFirstComponent.
    */
   public static final InterfaceComponent getFirstInterfaceComponent(int id, Predicate predicate) {
      return CoreApiBridge.getFirstInterface(id, predicate);
   }

   /**
    * Makes the same call as InventoryBridge.getPlaneChangeActions.
    */
   public static Set getPlaneChangeSet(boolean negate, String[] texts) {
      return HpaGenerationData.getPlaneChangeAction(negate, texts);
   }

   /**
    * getSceneBaseX and getSceneBaseY read Scene separately, so a scene change between the two
    * calls could pair values from different scenes.
    */
   public static final int getSceneBaseX() {
      return Scene.getBaseX();
   }

   public static int getSceneBaseY() {
      return Scene.getBaseY();
   }

   public static int getSceneFloorLevel() {
      return Scene.getFloorLevel();
   }

   public static Object mapOrDefaultResult(Supplier supplier, Function function, Object fallback) {
      return Functions.mapOrDefault(supplier, function, fallback);
   }

   /**
    * The boolean comes first and the modifiers last, matching Mouse.click. Reordering the
    * arguments would still compile for x, y and modifiers, since all three are ints.
    */
   public static final void clickMouse(boolean button, int x, int y, int modifiers) {
      Mouse.click(button, x, y, modifiers);
   }

   public static final InterfaceComponent lookupInterface(InterfaceAddress address) {
      return Interfaces.lookup(address);
   }
}
