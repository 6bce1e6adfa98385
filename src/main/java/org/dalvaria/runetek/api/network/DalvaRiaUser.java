package org.dalvaria.runetek.api.network;

/**
 * The user signed in to the client.
 */
public class DalvaRiaUser {

    /**
     * Set once by the constructor.
     */
    public final String username;

    public DalvaRiaUser(String username) {
        this.username = username;
    }

    public static String decode(String s) {
        return s;
    }

    public static String decryptText(String s) {
        return s;
    }
}
