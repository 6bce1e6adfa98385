package org.dalvaria.runetek.providers;

/**
 * A node of the game's linked collections.
 */
public interface RSNode extends RSProvider {

    RSNode getNext();

    long getKey();
}
