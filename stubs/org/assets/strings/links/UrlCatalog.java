package org.assets.strings.links;

/** Stand-in for a string table outside the project: its decoder hands the string back unchanged. */
public final class UrlCatalog {

    public static String decode(String s) {
        return s;
    }
}
