/*
 * Builds the text as it would read after the edit and tests it whole against a pattern built from
 * digits.
 */
package com.telnono.common.box.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an amount be typed: digits with at most one decimal point and at most the set number of
 * decimal places. An edit that would break this is dropped whole.
 */
public class MoneyValueFilter implements InputFilter {
    private int digits = 2;

    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Returning null keeps the edit and an empty string drops it. With digits 2, the texts
        // 12.34 and .5 and an emptied field pass, while 1.234 and 1.2.3 fail. A digits value below
        // 0 makes the pattern invalid.
        return result.matches("\\d*(\\.\\d{0," + digits + "})?") ? null : "";
    }
}
