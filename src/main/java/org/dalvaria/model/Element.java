/*
 * Base for named model entries; the name is set once and never changes.
 */
package org.dalvaria.model;

public abstract class Element {
    private final String name;

    public Element(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
