package org.dalvaria.model;

public abstract class Element {
    private final String name;
    private int flags;

    public Element(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
