package org.dalvaria;

import java.util.Arrays;
import java.util.Objects;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Projectiles;

/**
 * Static forwards to the game API.
 */
public class ComponentLocator {

    public static void clickMouse(boolean right, int x, int y, int modifiers) {
        Mouse.click(right, x, y, modifiers);
    }

    public static Area getAreaFromPositions(int floorLevel, Position[] corners) {
        // Only the first and last corners are used, and any in between are ignored. An empty array
        // throws ArrayIndexOutOfBoundsException, and a single corner gives an area whose two
        // corners are the same.
        return Area.rectangular(corners[0], corners[corners.length - 1], floorLevel);
    }

    public static InterfaceComponent getComponent(int group, int child) {
        return Interfaces.getComponent(group, child);
    }

    public static EquipmentSlot[] getEquipmentComponents() {
        return EquipmentSlot.values();
    }

    public static Projectile[] getProjectiles(Predicate filter) {
        return Projectiles.getLoaded(filter);
    }

    public static boolean interactSlot(String name, int opcode, int index) {
        return Equipment.interact(name, opcode, index);
    }

    public static boolean isClientReady() {
        // Checks only that Game.getClient is non-null.
        return Game.getClient() != null;
    }

    /**
     * @return the items worn in the slots
     */
    public static Item[] resolveItems(EquipmentSlot[] slots) {
        // Slots with no item are dropped, so the result can be shorter than slots; order is kept.
        // A null element in slots throws NullPointerException.
        return Arrays.stream(slots).map(EquipmentSlot::getItem).filter(Objects::nonNull).toArray(Item[]::new);
    }

    public static boolean sleepUntil(BooleanSupplier condition, long timeout) {
        return Time.sleepUntil(condition, timeout);
    }
}
