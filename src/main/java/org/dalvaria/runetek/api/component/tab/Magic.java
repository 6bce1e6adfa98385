package org.dalvaria.runetek.api.component.tab;

public class Magic {

    public static String decode(String s) {
        return s;
    }
}
