package org.dalvaria;

import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import org.dalvaria.runetek.api.commons.Functions;

/**
 * Static forwards to the game API.
 */
public class SupplierMapper {

    /**
     * Gives 0 whenever mapOrDefault falls back, so a mapped 0 looks the same as the fallback.
     */
    public static int mapToInt(Supplier supplier, ToIntFunction mapper) {
        return Functions.mapOrDefault(supplier, mapper, 0);
    }
}
