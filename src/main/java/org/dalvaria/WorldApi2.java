package org.dalvaria;

import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.InterfaceOptions;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.input.Keyboard;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Static forwards to the game API.
 */
public class WorldApi2 {

    public static Predicate alwaysTrue() {
        return Predicates.always();
    }

    public static int countItems(int key, boolean includeStacks, Predicate<String> names) {
        return ItemTables.getCount(key, includeStacks, names);
    }

    public static InterfaceComponent[] findComponents(int group, Predicate filter) {
        return Interfaces.get(group, filter);
    }

    public static RSClient getClientCopy() {
        return Game.getClient();
    }

    public static InterfaceComponent getComponentAt(int group, int child) {
        return Interfaces.getComponent(group, child);
    }

    public static InterfaceOptions.TabLayout getTabLayout() {
        return InterfaceOptions.getTabLayout();
    }

    public static boolean isReachable(Positionable positionable) {
        return Movement.isInteractable(positionable);
    }

    public static int mapOrMinusOne(Supplier supplier, ToIntFunction mapper) {
        return Functions.mapOrDefault(supplier, mapper, -1);
    }

    public static void sleepMillis(long millis) {
        Time.sleep(millis);
    }

    public static void typeCharacter(char key) {
        Keyboard.sendKey(key);
    }
}
