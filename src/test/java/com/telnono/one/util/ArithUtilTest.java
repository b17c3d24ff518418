/*
 * Checks how ArithUtil.div rounds and that it refuses a negative scale.
 */
package com.telnono.one.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ArithUtilTest {

    /** The chart halves price gaps with div(gap, 2.0, 6): rounded half up, and no negative scale. */
    @Test
    public void divRoundsHalfUpToScaleAndRefusesNegativeScale() throws Exception {
        // 0.000003 / 2 is 0.0000015, which rounds half up at six places to 0.000002; a delta of 0
        // asks for exact equality.
        assertEquals(0.000002, ArithUtil.div(0.000003, 2.0, 6), 0);
        try {
            ArithUtil.div(1, 2, -1);
            fail();
        } catch (IllegalAccessException expected) {
        }
    }
}
