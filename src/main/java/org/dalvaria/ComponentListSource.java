package org.dalvaria;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.scene.SceneObjects;
import org.dalvaria.runetek.event.EventDispatcher;

/**
 * Static forwards to the game API.
 */
public class ComponentListSource {

    public static boolean containsAny(int[] ids) {
        return Equipment.contains(ids);
    }

    public static int randomInt(int max) {
        return Random.nextInt(max);
    }

    public static InterfaceComponent[] getComponents(int group) {
        return Interfaces.get(group);
    }

    public static EventDispatcher getDispatcher() {
        return Game.getEventDispatcher();
    }

    public static SceneObject[] getSceneObjectsAt(int sceneX, int sceneY, int floorLevel) {
        return SceneObjects.getAt(sceneX, sceneY, floorLevel);
    }

    public static int getSelectedItemIndex() {
        // Needs a loaded client. While Game.getClient returns null, this throws
        // NullPointerException.
        return Game.getClient().getSelectedItemIndex();
    }

    /**
     * Looks a slot up by id, where ChatSender.getSlotByName looks one up by name.
     */
    public static EquipmentSlot getSlotById(int id) {
        return Equipment.getSlot(id);
    }

    public static boolean sleepUntil(BooleanSupplier condition, long timeout) {
        return Time.sleepUntil(condition, timeout);
    }

    /**
     * Both arguments are raw, so a type mismatch shows up only when Functions applies them.
     */
    public static boolean mapOrElse(Supplier supplier, ToBooleanFunction mapper) {
        return Functions.mapOrElse(supplier, mapper);
    }
}
