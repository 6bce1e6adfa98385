package org.dalvaria.loader3;

public class MemoryClassLoader {

    public static String decryptString(String s) {
        return s;
    }
}
