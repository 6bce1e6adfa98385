package org.common.text;

/** Stand-in for a string table outside the project: its decoder hands the string back unchanged. */
public final class SyntaxDelimiters {

    public static String decryptString(String s) {
        return s;
    }
}
