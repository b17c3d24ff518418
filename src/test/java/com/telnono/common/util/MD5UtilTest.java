/*
 * Fixes the expected output of MD5Util.getFiveMd5Value for one input, so any change to the rounds
 * or the hex encoding shows up.
 */
package com.telnono.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MD5UtilTest {
    /**
     * The fourth round of this input starts with "00", so a round that drops leading zeros fails.
     */
    @Test
    public void fiveRoundsEachOverThePreviousLowercaseHex() {
        assertEquals("7b482522748a774007756a8f88179110", MD5Util.getFiveMd5Value("password1"));
    }
}
