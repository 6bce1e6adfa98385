package org.dalvaria;

import java.awt.Point;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Varpbit;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.WorldHopper;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.component.tab.Tabs;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.api.scene.Projection;
import org.dalvaria.runetek.event.EventDispatcher;

/**
 * Static forwards to the game API.
 */
public class VarpApi {

    /**
     * This is a raw Predicate, so it can be passed where any filter type is expected, with an
     * unchecked warning.
     */
    public static Predicate alwaysTrue() {
        return Predicates.always();
    }

    public static boolean evaluateCondition(Supplier supplier, ToBooleanFunction mapper) {
        return Functions.mapOrElse(supplier, mapper);
    }

    /**
     * group and child reach Interfaces.getComponent in that order.
     */
    public static InterfaceComponent getComponentById(int group, int child) {
        return Interfaces.getComponent(group, child);
    }

    /**
     * Looks the slot up by number, while VarpEquipmentHelper.getEquipmentSlot looks it up by name.
     */
    public static EquipmentSlot getEquipmentSlot(int id) {
        return Equipment.getSlot(id);
    }

    public static EventDispatcher getEventHub() {
        return Game.getEventDispatcher();
    }

    public static Pickable[] getLoadedPickables(Predicate<? super Pickable> filter) {
        return Pickables.getLoaded(filter);
    }

    /**
     * Returns the Varpbit object, while WorldUtils.getVarpBit returns the bit's int value instead.
     */
    public static Varpbit getVarpBit(int id) {
        return Varps.getBit(id);
    }

    public static boolean isTabOpen(Tab tab) {
        return Tabs.isOpen(tab);
    }

    /**
     * The raw filter's element type is only checked inside WorldHopper.randomHop.
     */
    public static boolean randomWorldHop(Predicate filter) {
        return WorldHopper.randomHop(filter);
    }

    /**
     * clip is passed unchanged to Projection.toMinimap.
     */
    public static Point toMinimap(Position position, boolean clip) {
        return Projection.toMinimap(position, clip);
    }
}
