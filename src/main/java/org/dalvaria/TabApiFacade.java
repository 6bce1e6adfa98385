/*
 * Offers static pass-throughs for combat, magic, equipment, inventory, dialog, interface, travel,
 * world hopping, collision and logging calls, returning results unchanged. The class has no fields
 * and keeps no state. Several methods duplicate one another: waitUntilCondition and
 * waitUntilPredicate both call Time.sleepUntil, logInfoLine and logInfoMessage both call Log.info,
 * and getGameClient and getClientInstance both call Game.getClient. Four methods turn a constant
 * name into a spell of the matching book. Other facades rely on this one:
 * GameApiFacade.isDialogProcessing and InterfaceApiFacade.printText both pass through here.
 */
package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.DepositBox;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.WorldHopper;
import org.dalvaria.runetek.api.component.tab.Combat;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Magic;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Spell;
import org.dalvaria.runetek.api.input.menu.ContextMenu;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.transportation.CharterShip;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSWorld;
import org.dalvaria.ui.Log;

/**
 * Static bridge methods delegating to other helper classes and the game API.
 */
public class TabApiFacade {

    /** @return DialogUtils.getSceneBaseX() */
    public static int getSceneBaseX() {
        // DialogUtils.getSceneBaseX supplies the base X.
        return DialogUtils.getSceneBaseX();
    }

    /** @return AccountBridge.getRuntimeClient() */
    public static RSClient getRsClientInstance() {
        // The client here comes from AccountBridge.getRuntimeClient, while getGameClient and
        // getClientInstance below use Game.getClient.
        return AccountBridge.getRuntimeClient();
    }

    /** Calls GameHelper.sendCollisionMap() */
    public static void sendCollisionMap() {
        // Returns nothing, so the caller has no success flag from this call.
        GameHelper.sendCollisionMap();
    }

    /** Calls WorldUtils.setLastCollisionUpdate(millis) */
    public static final void setLastCollisionUpdate(long millis) {
        // The long value is forwarded unchanged to WorldUtils.setLastCollisionUpdate.
        WorldUtils.setLastCollisionUpdate(millis);
    }

    /** @return ClientHelper.getProjectiles(predicate) */
    public static Projectile[] getProjectiles(Predicate predicate) {
        // The predicate filters the projectiles in ClientHelper.getProjectiles.
        return ClientHelper.getProjectiles(predicate);
    }

    /** @return EquipmentGateway.getNearestProjectile(predicate) */
    public static final Projectile getFirstProjectile(Predicate predicate) {
        // The result is the projectile EquipmentGateway.getNearestProjectile picks, not the first
        // element of getProjectiles' array.
        return EquipmentGateway.getNearestProjectile(predicate);
    }

    /** @return Interfaces.isOpen(groupId) */
    public static final boolean isInterfaceOpen(int groupId) {
        // Checks by group id alone, unlike the InterfaceAddress-based checks in other facades.
        return Interfaces.isOpen(groupId);
    }

    /** @return CharterShip.open() */
    public static final boolean isCharterShipOpen() {
        // Each call runs CharterShip.open again; nothing is cached.
        return CharterShip.open();
    }

    /** @return Time.sleepUntil(supplier, timeout) */
    public static final boolean waitUntilCondition(BooleanSupplier supplier, long timeout) {
        return Time.sleepUntil(supplier, timeout);
    }

    /** @return CharterShip.Destination.valueOf(name) */
    public static final CharterShip.Destination getCharterDestination(String name) {
        // Enum valueOf needs the exact constant name. An unknown name throws
        // IllegalArgumentException and a null name throws NullPointerException.
        return CharterShip.Destination.valueOf(name);
    }

    /** @return CharterShip.charter(destination) */
    public static final boolean charterTo(CharterShip.Destination destination) {
        // The destination goes to CharterShip.charter, and its boolean is returned.
        return CharterShip.charter(destination);
    }

    /** Sets a walk flag at the given positionable via Movement */
    public static void setWalkFlag(Positionable positionable) {
        // Returns nothing; the position is passed unchanged to Movement.setWalkFlag.
        Movement.setWalkFlag(positionable);
    }

    /** @return Time.sleepUntil(supplier, timeout) */
    public static boolean waitUntilPredicate(BooleanSupplier supplier, long timeout) {
        return Time.sleepUntil(supplier, timeout);
    }

    /** @return Inventory.containsOnly(predicate) */
    public static final boolean inventoryContainsOnly(Predicate predicate) {
        // The predicate is applied by Inventory.containsOnly.
        return Inventory.containsOnly(predicate);
    }

    /** Logs a message via Log.info */
    public static void logInfoLine(String message) {
        // Logs at info level, the same as logInfoMessage below.
        Log.info(message);
    }

    /** Logs a message via Log.info */
    public static void logInfoMessage(String message) {
        Log.info(message);
    }

    /** @return Equipment.contains(names) */
    public static final boolean equipmentContains(String[] names) {
        return Equipment.contains(names);
    }

    /** @return Interfaces.validateComponent(groupId, childId) */
    public static final boolean isComponentValid(int groupId, int childId) {
        // Takes the same group and child pair as the component getters in other facades and
        // returns Interfaces.validateComponent's boolean.
        return Interfaces.validateComponent(groupId, childId);
    }

    /** @return Game.getClient() */
    public static final RSClient getGameClient() {
        return Game.getClient();
    }

    /** @return Dialog.isProcessing() */
    public static boolean isDialogProcessing() {
        return Dialog.isProcessing();
    }

    /** @return Magic.getSpellBook() */
    public static int getSpellBook() {
        // The spellbook comes back as an int from Magic.getSpellBook.
        return Magic.getSpellBook();
    }

    /** @return Spell.Modern.valueOf(name) */
    public static Spell.Modern getModernSpell(String name) {
        // The four spell lookups each call valueOf on their own book's type. A name from another
        // book, or a wrong name, throws IllegalArgumentException, and a null name throws
        // NullPointerException.
        return Spell.Modern.valueOf(name);
    }

    /** @return Spell.Ancient.valueOf(name) */
    public static final Spell.Ancient getAncientSpell(String name) {
        return Spell.Ancient.valueOf(name);
    }

    /** @return Spell.Lunar.valueOf(name) */
    public static Spell.Lunar getLunarSpell(String name) {
        return Spell.Lunar.valueOf(name);
    }

    /** @return Spell.Necromancy.valueOf(name) */
    public static Spell.Necromancy getNecromancySpell(String name) {
        return Spell.Necromancy.valueOf(name);
    }

    /** @return EquipmentSlot.values() */
    public static final EquipmentSlot[] getEquipmentSlots() {
        return EquipmentSlot.values();
    }

    /** @return Inventory.getItems(predicate) */
    public static Item[] getInventoryItems(Predicate predicate) {
        return Inventory.getItems(predicate);
    }

    /** @return Pickables.getFirstAt(x, y, z) */
    public static final Pickable getFirstPickableAt(int x, int y, int z) {
        // The arguments go to Pickables.getFirstAt in x, y, z order. All are ints, so a swapped
        // order compiles silently.
        return Pickables.getFirstAt(x, y, z);
    }

    /** @return WorldHopper.hopTo(world) */
    public static boolean hopToWorld(RSWorld world) {
        // The world object is passed on as given to WorldHopper.hopTo.
        return WorldHopper.hopTo(world);
    }

    /** @return Functions.mapOrElse(supplier, function) */
    public static boolean mapOrElse(Supplier supplier, ToBooleanFunction function) {
        // ScriptApiFacade.waitUntilMapped reaches BankApiFacade.mapOrElseTest with the same
        // argument types, but this method calls Functions.mapOrElse directly.
        return Functions.mapOrElse(supplier, function);
    }

    /** @return Game.getClient() */
    public static final RSClient getClientInstance() {
        return Game.getClient();
    }

    /** @return DepositBox.isOpen() */
    public static boolean isDepositBoxOpen() {
        return DepositBox.isOpen();
    }

    /** @return Combat.isSpecialActive() */
    public static boolean isSpecialAttackActive() {
        return Combat.isSpecialActive();
    }

    /** @return Skill.values() */
    public static final Skill[] getSkills() {
        // Enum values() returns a new array on each call, so the caller may modify it.
        return Skill.values();
    }

    /** @return ContextMenu.isOpen() */
    public static boolean isContextMenuOpen() {
        return ContextMenu.isOpen();
    }
}
