/*
 * Each method turns both doubles into BigDecimal through Double.toString, so 0.1 is taken as the
 * decimal 0.1, not its binary value. The exact result is then converted back to double.
 */
package com.example.ddyc.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for prices and distances.
 */
public class Arith {

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double div(double v1, double v2, int scale) {
        // Rounds HALF_UP to scale places. Example: div(10, 3, 2) gives 3.33. A zero divisor throws
        // ArithmeticException.
        return new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
