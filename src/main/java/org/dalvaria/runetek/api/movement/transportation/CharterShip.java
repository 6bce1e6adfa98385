package org.dalvaria.runetek.api.movement.transportation;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.scene.Npcs;

/**
 * The charter ships' map, where a crew member sails the player to a port.
 */
public final class CharterShip {

    /**
     * Interface group of the charter map; every check and lookup in this class uses it.
     */
    private static final int GROUP = 72;

    private CharterShip() {
        throw new IllegalAccessError();
    }

    public static boolean isInterfaceOpen() {
        return Interfaces.isOpen(GROUP);
    }

    /**
     * Asks the nearest crew member for a charter.
     */
    public static boolean open() {
        // An open map counts as success without talking to anyone.
        if (isInterfaceOpen()) {
            return true;
        }
        // Any NPC with a Charter action counts. The match is exact but ignores case.
        Npc crew = Npcs.getNearest(npc -> ArrayUtils.containsExactInsensitive(npc.getActions(), "Charter"));
        // Waits up to 5000 ms for the map; false if it does not open in time.
        return crew != null && crew.interact("Charter") && Time.sleepUntil(CharterShip::isInterfaceOpen, 5000);
    }

    /**
     * Picks the destination's port on the map.
     */
    public static boolean charter(Destination destination) {
        if (!isInterfaceOpen()) {
            return false;
        }
        // The port is found by matching its component name to the destination name, ignoring case.
        InterfaceComponent port = Interfaces.getFirst(GROUP, c -> destination.getName().equalsIgnoreCase(c.getName()));
        // Sends the first action's opcode. A port with no actions gives false. True means the
        // click was sent, not that the ship sailed.
        return port != null && port.getActions().length > 0 && port.interact(port.getOpcode(0), 0);
    }

    public enum Destination {
        PORT_SARIM("Port Sarim"),
        CATHERBY("Catherby"),
        BRIMHAVEN("Brimhaven"),
        MUSA_POINT("Musa Point"),
        PORT_KHAZARD("Port Khazard"),
        PORT_PHASMATYS("Port Phasmatys"),
        MOS_LE_HARMLESS("Mos Le'Harmless"),
        SHIPYARD("Shipyard"),
        CORSAIR_COVE("Corsair Cove"),
        PRIFDDINAS("Prifddinas");

        private final String name;

        /**
         * Must match the port component's name exactly apart from case, apostrophe included.
         */
        Destination(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
