package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.AWTUtil;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Range;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.component.Production;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.input.menu.ActionOpcodes;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSItemTable;

public class InventoryInterfaceApi {
    public static InterfaceComponent getInterfaceComponent(int i, int i2) {
        return Interfaces.getComponent(i, i2);
    }

    public static Range makeRange(int i, int i2) {
        return Range.of(i, i2);
    }

    public static boolean arrayContainsInt(int[] iArr, int i) {
        return ArrayUtils.contains(iArr, i);
    }

    public static InterfaceComponent getFirstInterface(int i, int i2, Predicate<? super InterfaceComponent> predicate) {
        return Interfaces.getFirst(i, i2, predicate);
    }

    public static final boolean waitForTimeout(BooleanSupplier booleanSupplier, long j) {
        return Time.sleepUntil(booleanSupplier, j);
    }

    public static final EventDispatcher getGameEvents() {
        return Game.getEventDispatcher();
    }

    public static boolean waitWithin(BooleanSupplier booleanSupplier, long j) {
        return Time.sleepUntil(booleanSupplier, j);
    }

    public static boolean initiateProduction(Predicate predicate) {
        return Production.initiate(predicate);
    }

    public static RSItemTable getItemTable(int i) {
        return ItemTables.lookup(i);
    }

    public static boolean mapOrElseBool(Supplier supplier, ToBooleanFunction toBooleanFunction) {
        return Functions.mapOrElse(supplier, toBooleanFunction);
    }

    public static InterfaceComponent lookupInterface(InterfaceAddress interfaceAddress) {
        return Interfaces.lookup(interfaceAddress);
    }

    public static final boolean waitUntilLimit(BooleanSupplier booleanSupplier, long j) {
        return Time.sleepUntil(booleanSupplier, j);
    }

    public static final String getActionVerbose(int i, int i2, int i3, int i4) {
        return ActionOpcodes.verbose(i, i2, i3, i4);
    }

    public static final Predicate getAlwaysPredicate() {
        return Predicates.always();
    }

    public static boolean arrayContainsObject(Object[] objArr, Object obj) {
        return ArrayUtils.contains(objArr, obj);
    }

    public static final boolean arrayHasInt(int[] iArr, int i) {
        return ArrayUtils.contains(iArr, i);
    }

    public static final boolean containsInt(int[] iArr, int i) {
        return ArrayUtils.contains(iArr, i);
    }

    public static EquipmentSlot getEquipmentSlot(int i) {
        return Equipment.getSlot(i);
    }

    public static boolean arrayContainsValue(Object[] objArr, Object obj) {
        return ArrayUtils.contains(objArr, obj);
    }

    public static Player[] getLoadedPlayers(Predicate<? super Player> predicate) {
        return Players.getLoaded(predicate);
    }

    public static RSClient getGameClient() {
        return Game.getClient();
    }

    public static boolean sleepUntil(BooleanSupplier booleanSupplier, long j) {
        return Time.sleepUntil(booleanSupplier, j);
    }

    public static void drawBoldText(Graphics graphics, String str, int i, int i2, Color color, int i3, int i4) {
        AWTUtil.drawBoldedString(graphics, str, i, i2, color, i3, i4);
    }

    public static Object mapOrDefaultValue(Supplier supplier, Function function, Object obj) {
        return Functions.mapOrDefault(supplier, function, obj);
    }

    public static final SceneObject[] getSceneObjectsAt(Position position) {
        return SceneObjects.getAt(position);
    }

    public static final Item[] getInventoryItems(Predicate<? super Item> predicate) {
        return Inventory.getItems(predicate);
    }
}
