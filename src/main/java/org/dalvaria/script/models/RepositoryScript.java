package org.dalvaria.script.models;

public class RepositoryScript {

    public static String decode(String s) {
        return s;
    }
}
