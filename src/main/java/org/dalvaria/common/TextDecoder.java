package org.dalvaria.common;

public class TextDecoder {

    /**
     * Returns s unchanged, null included.
     */
    public static String decryptString(String s) {
        return s;
    }
}
