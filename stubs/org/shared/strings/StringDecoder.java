package org.shared.strings;

/** Stand-in for a string table outside the project: its decoder hands the string back unchanged. */
public final class StringDecoder {

    public static String decode(String s) {
        return s;
    }
}
