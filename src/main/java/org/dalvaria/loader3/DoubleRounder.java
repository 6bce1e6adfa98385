/*
 * Rounds a double to a given number of decimal places using half-up rounding through BigDecimal.
 */
package org.dalvaria.loader3;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DoubleRounder {
    private int precision;

    public static double round(double x, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException();
        }
        // valueOf goes through the double's shortest decimal string, so 2.675 at precision 2
        // becomes 2.68.
        return BigDecimal.valueOf(x).setScale(precision, RoundingMode.HALF_UP).doubleValue();
    }
}
