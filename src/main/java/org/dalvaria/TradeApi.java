package org.dalvaria;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSWorld;

/**
 * Static forwards to the game API.
 */
public class TradeApi {

    public static RSClient getClientFetch() {
        return Game.getClient();
    }

    /**
     * A typed Predicate of Item, so the filter's element type is checked at compile time.
     */
    public static int getCount(boolean includeStacks, Predicate<Item> filter) {
        return Equipment.getCount(includeStacks, filter);
    }

    public static Player getCurrentPlayer() {
        return Players.getLocal();
    }

    /**
     * Same Interfaces.getFirst call as SceneUtils.getFirstComponent, but with a typed filter.
     */
    public static InterfaceComponent getFirstComponent(int group, Predicate<InterfaceComponent> filter) {
        return Interfaces.getFirst(group, filter);
    }

    public static MovementDebug getMovementDebugState() {
        return Movement.getDebug();
    }

    public static int getVarpValueAt(int index) {
        return Varps.get(index);
    }

    /**
     * values() gives a new array each call, so callers may change it freely.
     */
    public static RSWorld.Locale[] getWorldLocales() {
        return RSWorld.Locale.values();
    }
}
