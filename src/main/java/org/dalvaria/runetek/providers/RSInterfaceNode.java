package org.dalvaria.runetek.providers;

/**
 * An interface opened inside another: kept in the client's interface node table under the id of the component that
 * holds it.
 */
public interface RSInterfaceNode extends RSNode {

    /**
     * @return the group index of the opened interface
     */
    int getId();
}
