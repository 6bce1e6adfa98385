package org.dalvaria;

/**
 * All three methods return their argument unchanged, null included.
 */
public class StringTable {

    public static String decrypt(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }

    public static String lookup(String s) {
        return s;
    }
}
