package org.shared.strings;

/** Stand-in for a string table outside the project: its decoder hands the string back unchanged. */
public final class SchemeNameDecoder {

    public static String decode(String s) {
        return s;
    }
}
