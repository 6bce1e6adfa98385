package org.assets.strings;

/** Stand-in for a string table outside the project: its decoder hands the string back unchanged. */
public final class TextCatalog {

    public static String decodeText(String s) {
        return s;
    }
}
