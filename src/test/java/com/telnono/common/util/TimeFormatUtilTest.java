/*
 * Checks TimeFormatUtil's formatting, parsing and date-order check with the default time zone
 * pinned to GMT+8 for the length of each test.
 */
package com.telnono.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Date;
import java.util.TimeZone;

public class TimeFormatUtilTest {
    private TimeZone saved;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        // The output depends on the default zone, so it is fixed here and restored in tearDown to
        // leave other tests as they were.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void formatsMillisAndParsesBackToSeconds() {
        // 1600000000000 ms is 12:26:40 UTC, which is 20:26:40 in GMT+8; formatE takes milliseconds
        // but parseLongE returns seconds.
        assertEquals("2020-09-13 20:26:40", TimeFormatUtil.formatE(1600000000000L));
        assertEquals(1600000000L, TimeFormatUtil.parseLongE("2020-09-13 20:26:40"));
        assertEquals("2020-09-13", TimeFormatUtil.getDateFormat(new Date(1600000000000L), TimeFormatUtil.FORMAT_B));
    }

    @Test
    public void endDateMustNotPrecedeStartDate() {
        assertTrue(TimeFormatUtil.isTrueDateTwo("2024-01-31", "2024-02-01"));
        assertTrue(TimeFormatUtil.isTrueDateTwo("2024-02-01", "2024-02-01"));
        assertFalse(TimeFormatUtil.isTrueDateTwo("2024-02-01", "2024-01-31"));
    }
}
