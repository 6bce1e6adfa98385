package org.dalvaria.util;

public class StringCodec {

    /**
     * Returns its argument unchanged, null included.
     */
    public static String decodeString(String s) {
        return s;
    }
}
