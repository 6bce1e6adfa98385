package org.dalvaria;

public class StringTable {

    public static String decrypt(String s) {
        return s;
    }
}
