/*
 * Pins NumberUtil's two ways of cutting decimals: text keeps at most the given places, while
 * floats are padded to exactly that many.
 */
package com.telnono.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberUtilTest {
    @Test
    public void textIsCutToAtMostTheDecimalsWithoutTrailingZeros() {
        // Cut, not rounded: rounding would give 1.23457.
        assertEquals("1.23456", NumberUtil.keep("1.234569", 5));
        assertEquals("-0.00012", NumberUtil.keep("-0.000129", 5));
        assertEquals("0.4", NumberUtil.keep("0.400", 5));
        assertEquals("690", NumberUtil.keep("690.0", 5));
        assertEquals("12.34", NumberUtil.keep2("12.3456"));
    }

    @Test
    public void floatIsCutAndPaddedToExactlyTheDecimals() {
        assertEquals("20.00000", NumberUtil.keep(20f, 5));
        // Also cut: rounding would give 6.91235.
        assertEquals("6.91234", NumberUtil.keep(6.912349f, 5));
    }
}
