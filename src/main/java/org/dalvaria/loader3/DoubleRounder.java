package org.dalvaria.loader3;

import java.math.BigDecimal;
import java.math.RoundingMode;

import unnamed.GoPmMadULilBitch;

public class DoubleRounder<T extends GoPmMadULilBitch> {
    private int precision;

    public static double round(double x, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException();
        }
        return BigDecimal.valueOf(x).setScale(precision, RoundingMode.HALF_UP).doubleValue();
    }

    public native void fgf();
}
