package org.dalvaria;

import org.dalvaria.runetek.api.component.GrandExchange;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;

/**
 * Static forwards to the game API.
 */
public class ExchangeOfferApi {

    /**
     * Returns whatever GrandExchange.getOffers yields, with no copy or filtering.
     */
    public static RSGrandExchangeOffer[] getOffers() {
        return GrandExchange.getOffers();
    }
}
