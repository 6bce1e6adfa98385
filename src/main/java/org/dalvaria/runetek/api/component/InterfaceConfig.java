package org.dalvaria.runetek.api.component;

public class InterfaceConfig {

    public static String decode(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }
}
