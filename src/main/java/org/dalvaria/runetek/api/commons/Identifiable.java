package org.dalvaria.runetek.api.commons;

/**
 * Applied to objects that are identified by IDs.
 */
public interface Identifiable {

    /**
     * Retrieves the identifier of this object.
     *
     * @return the identifier for this object
     */
    int getId();

    /**
     * Retrieves the name of this entity. Unsupported unless overridden.
     *
     * @return the name of this entity
     */
    default String getName() {
        // Implementations that do not override this always throw, so callers must not ask them for
        // a name.
        throw new UnsupportedOperationException();
    }
}
