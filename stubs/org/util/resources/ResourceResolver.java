package org.util.resources;

/** Stand-in for a string table outside the project: its decoder hands the string back unchanged. */
public final class ResourceResolver {

    public static String resolve(String s) {
        return s;
    }
}
