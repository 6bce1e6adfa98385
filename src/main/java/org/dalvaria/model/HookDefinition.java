/*
 * Collects a named hook's Handler and HookDescriptor entries in two lists, which add fills and the
 * find methods search by name. Both getters return the live lists, so changes made through them
 * are seen by the find methods.
 */
package org.dalvaria.model;

import java.util.ArrayList;
import java.util.List;

public final class HookDefinition extends Element {
    private final List<Handler> methods;
    private final List<HookDescriptor> fields;
    private final String sourceFile;

    public HookDefinition(String name, String sourceFile) {
        super(name);
        this.methods = new ArrayList<>();
        this.fields = new ArrayList<>();
        this.sourceFile = sourceFile;
    }

    public Handler findMethod(String name) {
        // Duplicate names are allowed, and the first one added wins; returns null when none
        // matches.
        return methods.stream().filter(method -> method.getName().equals(name)).findFirst().orElse(null);
    }

    public List<Handler> getMethods() {
        return methods;
    }

    public List<HookDescriptor> getFields() {
        return fields;
    }

    public HookDescriptor findField(String name) {
        return fields.stream().filter(indexMethodsMetaData -> indexMethodsMetaData.getName().equals(name)).findFirst().orElse(null);
    }

    public void add(Element element) {
        // Elements of any other subclass are ignored without an error.
        if (element instanceof Handler) {
            methods.add((Handler) element);
        } else if (element instanceof HookDescriptor) {
            fields.add((HookDescriptor) element);
        }
    }

    public String getSourceFile() {
        return sourceFile;
    }
}
