package org.dalvaria.runetek.api.input;

public class Keyboard {

    public static String decryptString(String s) {
        return s;
    }
}
