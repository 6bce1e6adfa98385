package org.dalvaria.runetek.api.movement.pathfinding.region.util;

public class Reachable {

    public static String decryptString(String s) {
        return s;
    }
}
