/*
 * Decimal string formatting with BigDecimal, cutting extra digits with RoundingMode.DOWN.
 */
package com.telnono.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting. Extra decimals are cut off, never rounded up, so a kept balance never exceeds
 * the real one.
 */
public class NumberUtil {
    /**
     * At most the given decimals, without trailing zeros: "0.400" kept to 5 gives "0.4".
     */
    public static String keep(String number, int decimals) {
        // For example, 100.00 kept to 2 gives 100, and 1.239 kept to 2 gives 1.23. A non-numeric
        // string throws NumberFormatException.
        return new BigDecimal(number).setScale(decimals, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * Exactly the given decimals: 20 kept to 5 gives "20.00000".
     */
    public static String keep(float number, int decimals) {
        // Float.toString keeps the float's short decimal form, so 0.1f stays 0.1 rather than its
        // binary expansion.
        return new BigDecimal(Float.toString(number)).setScale(decimals, RoundingMode.DOWN).toPlainString();
    }

    public static String keep2(String number) {
        return keep(number, 2);
    }
}
