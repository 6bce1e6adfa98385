package org.dalvaria.runetek.adapter;

import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.providers.RSVarpbit;

/**
 * A varbit: a range of bits of a varp.
 */
public class Varpbit extends Adapter<RSVarpbit, Varpbit> {

    private final int id;

    public Varpbit(RSVarpbit provider, int id) {
        super(provider);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getVarpIndex() {
        return provider.getVarpIndex();
    }

    /**
     * @return the varbit's value in the game's current varps
     */
    public int getValue() {
        return getValue(Varps.get(provider.getVarpIndex()));
    }

    /**
     * @return the varbit's value read from the varp value
     */
    public int getValue(int varpValue) {
        int width = provider.getHighBit() - provider.getLowBit() + 1;
        long mask = (1L << width) - 1;
        return (int) ((varpValue >>> provider.getLowBit()) & mask);
    }
}
