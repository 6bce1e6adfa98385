package org.dalvaria.runetek.providers;

/**
 * A slot of the grand exchange. Its state is 0 when the slot is empty; bit 3 marks a sell offer.
 */
public interface RSGrandExchangeOffer extends RSProvider {

    byte getState();

    int getItemId();

    default boolean isEmpty() {
        return getState() == 0;
    }

    default Type getType() {
        return (getState() & 8) == 8 ? Type.SELL : Type.BUY;
    }

    enum Type {
        BUY,
        SELL
    }
}
