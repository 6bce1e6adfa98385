package org.dalvaria.runetek.api.commons;

/**
 * Applied to objects that have a name.
 */
public interface Onymous {

    /**
     * Returns the name of this object
     * @return the name
     */
    String getName();
}
