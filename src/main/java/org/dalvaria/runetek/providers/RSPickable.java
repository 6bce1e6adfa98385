package org.dalvaria.runetek.providers;

/**
 * An item lying on the ground.
 */
public interface RSPickable extends RSNode {

    int getId();

    int getStackSize();
}
