package org.dalvaria.runetek.api;

import org.dalvaria.runetek.providers.RSClient;

/**
 * Where the loaded game client is handed to the API.
 */
public final class ClientSupplier {

    /**
     * Volatile, so a client set on one thread is seen by others; get() returns null until set is
     * called.
     */
    private static volatile RSClient client;

    private ClientSupplier() {
        throw new IllegalAccessError();
    }

    public static RSClient get() {
        return client;
    }

    public static void set(RSClient loaded) {
        client = loaded;
    }

    public static String decode(String s) {
        return s;
    }
}
