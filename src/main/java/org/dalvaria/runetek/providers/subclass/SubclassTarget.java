package org.dalvaria.runetek.providers.subclass;

/**
 * The game classes that are made to extend a class of the client: the hooks file's group of each, and its new
 * superclass.
 */
public enum SubclassTarget {
    CANVAS("Canvas", GameCanvas.class);

    private final String definedName;
    private final Class<?> superclass;

    SubclassTarget(String definedName, Class<?> superclass) {
        this.definedName = definedName;
        this.superclass = superclass;
    }

    /**
     * @return the hooks file's group of the game class
     */
    public String getDefinedName() {
        return definedName;
    }

    public Class<?> getSuperclass() {
        return superclass;
    }
}
