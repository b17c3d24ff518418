/*
 * Each method converts both operands with BigDecimal.valueOf, computes exactly, and rounds only
 * once, when the result turns back into a double.
 */
package com.telnono.one.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on doubles: each value goes through its decimal string into a
 * BigDecimal, so 0.1 + 0.2 gives 0.3.
 */
public class ArithUtil {

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        // No rounding before doubleValue, e.g. mul(1.1, 3) gives 3.3 where 1.1 * 3 gives
        // 3.3000000000000003.
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * v1 / v2 rounded half up to scale decimals.
     *
     * @throws IllegalAccessException if scale is negative
     */
    public static double div(double v1, double v2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("The scale must be zero or positive");
        }
        // e.g. div(1, 8, 2) is 0.13 and div(2, 3, 0) is 1.0; a v2 of 0 throws ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
