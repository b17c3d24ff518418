/*
 * Pins CheckUtil's phone-number and pay-password rules with values on each side of every limit.
 */
package com.telnono.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CheckUtilTest {
    @Test
    public void mobileIsElevenDigitsStartingThirteenToNineteen() {
        assertTrue(CheckUtil.isMobile("13812345678"));
        assertTrue(CheckUtil.isMobile("19912345678"));
        // A second digit of 2 is below 3, so it is rejected.
        assertFalse(CheckUtil.isMobile("12812345678"));
        assertFalse(CheckUtil.isMobile("1381234567"));
        assertFalse(CheckUtil.isMobile("138123456789"));
        assertFalse(CheckUtil.isMobile("1381234567a"));
    }

    @Test
    public void payPasswordIsEightToTwelveLettersAndDigitsWithBoth() {
        assertTrue(CheckUtil.isPayPwd("abc12345"));
        assertTrue(CheckUtil.isPayPwd("ABCdef123456"));
        // 7 and 13 characters fall just outside the 8 to 12 range; the next three lack a letter,
        // lack a digit, or contain "_".
        assertFalse(CheckUtil.isPayPwd("abc1234"));
        assertFalse(CheckUtil.isPayPwd("abcd123456789"));
        assertFalse(CheckUtil.isPayPwd("12345678"));
        assertFalse(CheckUtil.isPayPwd("abcdefgh"));
        assertFalse(CheckUtil.isPayPwd("abc_12345"));
    }
}
