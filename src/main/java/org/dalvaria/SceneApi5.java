package org.dalvaria;

import org.dalvaria.runetek.api.component.ItemTables;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.math.DistanceEvaluator;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.component.tab.Tabs;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.HpaGenerationData;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.providers.RSClient;

public class SceneApi5 {
   public static boolean checkMatch(int var0, Predicate var1) {
      return MiscApiBridge.hasMatching(var0, var1);
   }

   public static final boolean isEnabled(int var0) {
      return GeneralApi.isSettingEnabled(var0);
   }

   public static int getValue(int var0) {
      return EquipmentGateway.getVarpState(var0);
   }

   public static final boolean evaluateOrElse(Supplier var0, ToBooleanFunction var1) {
      return VarpApi.evaluateCondition(var0, var1);
   }

   public static final int computeOffset(int var0) {
      return QueryApi.getVarpValue(var0);
   }

   public static boolean inventoryContainsOnly(Predicate var0) {
      return BankApi.inventoryContainsOnly(var0);
   }

   public static Projectile[] getProjectiles() {
      return WorldInterfaceApi.getLoadedProjectiles();
   }

   public static BankLocation getNearestBankLocation(Predicate var0, Positionable var1) {
      return BankLocation.getNearestTo(var0, var1);
   }

   public static boolean isTabOpen(Tab var0) {
      return Tabs.isOpen(var0);
   }

   public static SceneObject[] getObjectsAtPosition(Position var0) {
      return SceneObjects.getAt(var0);
   }

   public static final boolean isDoorTile(Position var0, String var1, String[] var2, Integer var3) {
      return HpaGenerationData.isDoor(var0, var1, var2, var3);
   }

   public static final Player getLocalActorRef() {
      return Players.getLocal();
   }

   public static double evaluateDistance(DistanceEvaluator var0, Positionable var1, Positionable var2) {
      return Distance.evaluate(var0, var1, var2);
   }

   public static final int countInventoryIds(boolean var0, int[] var1) {
      return Inventory.getCount(var0, var1);
   }

   public static final InterfaceComponent getInterfaceComponent(int var0, int var1) {
      return Interfaces.getComponent(var0, var1);
   }

   public static final boolean sleepUntilTrue(BooleanSupplier var0, long var1) {
      return Time.sleepUntil(var0, var1);
   }

   public static final long randomLong(long var0, long var2) {
      return Random.nextLong(var0, var2);
   }

   public static final boolean waitForCondition(BooleanSupplier var0, long var1) {
      return Time.sleepUntil(var0, var1);
   }

   public static final RSClient getClientHandle() {
      return Game.getClient();
   }

   public static boolean contains(int key, Predicate<String> names) {
       return ItemTables.contains(key, names);
   }
}
