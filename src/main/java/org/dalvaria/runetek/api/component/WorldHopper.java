package org.dalvaria.runetek.api.component;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.Worlds;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.component.tab.Tabs;
import org.dalvaria.runetek.providers.RSWorld;

/**
 * The world switcher of the logout tab.
 */
public final class WorldHopper {

    private static final int GROUP = 69;

    private WorldHopper() {
        throw new IllegalAccessError();
    }

    public static boolean isOpen() {
        return Interfaces.isOpen(GROUP);
    }

    public static boolean open() {
        if (isOpen()) {
            return true;
        }
        // The switcher's button is looked up in the logout tab's group, so that tab must open
        // first.
        if (!Tabs.open(Tab.LOGOUT)) {
            return false;
        }
        InterfaceComponent button = Interfaces.getFirst(Tab.LOGOUT.getGroup(),
                c -> ArrayUtils.containsExactInsensitive(c.getActions(), "World Switcher"));
        // Waits up to 2 seconds for the switcher to show. A timeout returns false even though the
        // click went through.
        return button != null && button.interact("World Switcher") && Time.sleepUntil(WorldHopper::isOpen, 2000);
    }

    /**
     * Switches to the world with the list's row named after it.
     *
     * @return whether the game is on the world
     */
    public static boolean hopTo(RSWorld world) {
        // Already on the world, so this returns true without opening the switcher.
        if (Worlds.getCurrent() == world.getId()) {
            return true;
        }
        if (!open()) {
            return false;
        }
        String id = String.valueOf(world.getId());
        // A row matches only when its name is exactly the world's number written out, e.g. 301.
        InterfaceComponent row = Interfaces.getFirst(GROUP, c -> id.equals(c.getName()), true);
        // Waits up to 10 seconds for the game to report the new world.
        return row != null && row.interact("Switch") && Time.sleepUntil(() -> Worlds.getCurrent() == world.getId(), 10000);
    }

    public static boolean hopTo(int id) {
        RSWorld world = Worlds.get(id);
        return world != null && hopTo(world);
    }

    /**
     * Switches to a random other world that the filter accepts.
     */
    public static boolean randomHop(Predicate<? super RSWorld> filter) {
        // The current world is left out, so it is never picked. When no world is picked, this
        // returns false.
        RSWorld world = Random.nextElement(Worlds.getLoaded(w -> w.getId() != Worlds.getCurrent() && filter.test(w)));
        return world != null && hopTo(world);
    }
}
