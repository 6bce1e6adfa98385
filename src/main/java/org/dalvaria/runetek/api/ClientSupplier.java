package org.dalvaria.runetek.api;

public class ClientSupplier {

    public static String decode(String s) {
        return s;
    }
}
