/*
 * Holds an immutable long key together with a name and a label; all three are stored exactly as
 * given.
 */
package org.dalvaria.model;

public final class Symbol {
    private final long key;
    private final String name;
    private final String label;

    public Symbol(long key, String name, String label) {
        this.key = key;
        this.name = name;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public long getKey() {
        return key;
    }
}
