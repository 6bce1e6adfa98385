package org.dalvaria.loader2;

public class ScriptFetcher {

    public static String decryptString(String s) {
        return s;
    }
}
