package org.dalvaria.loader3;

/**
 * The JVM settings the game client needs, made before anything loads it.
 */
public class ClientEnvironment {

    public static void prepare() {
        System.setProperty("sun.java2d.noddraw", "true");
        System.setProperty("sun.awt.noerasebackground", "true");
    }
}
