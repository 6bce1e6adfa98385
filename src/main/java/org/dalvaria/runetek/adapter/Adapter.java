package org.dalvaria.runetek.adapter;

import org.dalvaria.runetek.providers.RSProvider;

/**
 * Wraps a part of the game client with the API that scripts use.
 *
 * @param <P> the wrapped provider
 * @param <S> the adapter itself
 */
public abstract class Adapter<P extends RSProvider, S> {

    protected final P provider;

    protected Adapter(P provider) {
        this.provider = provider;
    }
}
