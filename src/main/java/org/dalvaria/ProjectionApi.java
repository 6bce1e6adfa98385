package org.dalvaria;

import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Interactable;
import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.input.menu.interaction.InteractDriver;
import org.dalvaria.runetek.api.input.menu.interaction.MenuAction;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.scene.Projection;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;

/**
 * Static forwards to the game API.
 */
public class ProjectionApi {

    public static boolean canInteractWith(Positionable positionable, boolean object) {
        return Movement.isInteractable(positionable, object);
    }

    public static boolean evaluateOrElseCheck(Supplier supplier, ToBooleanFunction mapper) {
        return Functions.mapOrElse(supplier, mapper);
    }

    public static RSClient getClientRef() {
        return Game.getClient();
    }

    /**
     * Returns the array from Scene.getCollisionFlags uncopied, so writes to it go back to the
     * source.
     */
    public static int[][] getCollisionGrid() {
        return Scene.getCollisionFlags();
    }

    public static EquipmentSlot getEquipmentSlot(String name) {
        return Equipment.getSlot(name);
    }

    /**
     * Throws NullPointerException on a null target. The opcode is read from target with the same
     * index that is passed on.
     */
    public static MenuAction getInteractAction(Interactable target, int index) {
        return InteractDriver.getAction(target, target.getOpcode(index), index);
    }

    public static boolean isLowCpuMode() {
        return Projection.isLowCPUMode();
    }

    /**
     * toUpperCase uses the default locale. A null name throws NullPointerException, and a name
     * with no constant throws IllegalArgumentException from valueOf.
     */
    public static RSGrandExchangeOffer.Type parseOfferType(String name) {
        return RSGrandExchangeOffer.Type.valueOf(name.toUpperCase());
    }

    public static InterfaceComponent resolveInterface(InterfaceAddress address) {
        return Interfaces.lookup(address);
    }

    /**
     * Changes global projection state for the whole client, not only for the caller.
     */
    public static void setLowCpuEnabled(boolean enabled) {
        Projection.setLowCPUMode(enabled);
    }

    /**
     * millis is passed on without a bounds check.
     */
    public static void setTickDelay(int millis) {
        Projection.setTickDelay(millis);
    }
}
