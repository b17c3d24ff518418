/*
 * Pins down HideUtil's phone masking: an 11-digit number shows its middle four digits as
 * asterisks, the wrap form adds a line break before the last four, and a 10-digit number comes
 * back unchanged.
 */
package com.telnono.lib.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HideUtilTest {
    @Test
    public void phoneNumbersShorterThanElevenDigitsShowAsTheyAre() {
        assertEquals("138****8000", HideUtil.getPhoneHide("13800138000"));
        assertEquals("0105551234", HideUtil.getPhoneHide("0105551234"));
        assertEquals("138****\n8000", HideUtil.getPhoneHideWrap("13800138000"));
        assertEquals("0105551234", HideUtil.getPhoneHideWrap("0105551234"));
    }
}
