package org.text.codec;

/** Stand-in for a string table outside the project: its decoder hands the string back unchanged. */
public final class TextDecoder {

    public static String decode(String s) {
        return s;
    }
}
