package org.websocket.errors;

/** Stand-in for a string table outside the project: its decoder hands the string back unchanged. */
public final class ErrorMessages {

    public static String lookup(String s) {
        return s;
    }
}
