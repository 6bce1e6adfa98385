package org.dalvaria.runetek.api.commons;

public class AWTUtil {

    public static String decode(String s) {
        return s;
    }
}
