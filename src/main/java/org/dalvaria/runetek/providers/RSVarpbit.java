package org.dalvaria.runetek.providers;

/**
 * A varbit: the bits lowBit to highBit of a varp.
 */
public interface RSVarpbit extends RSProvider {

    int getVarpIndex();

    int getLowBit();

    int getHighBit();
}
