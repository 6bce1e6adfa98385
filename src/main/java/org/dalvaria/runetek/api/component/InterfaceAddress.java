package org.dalvaria.runetek.api.component;

public class InterfaceAddress {

    public static String decryptString(String s) {
        return s;
    }
}
