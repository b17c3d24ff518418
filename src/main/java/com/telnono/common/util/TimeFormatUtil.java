/*
 * Formatting and parsing helpers that build a new SimpleDateFormat with Locale.CHINA per call;
 * only SF_FORMAT_N is a shared instance.
 */
package com.telnono.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing in the device's time zone.
 */
public class TimeFormatUtil {
    public static final String FORMAT_B = "yyyy-MM-dd";
    private static final String FORMAT_E = "yyyy-MM-dd HH:mm:ss";
    /**
     * Time of day, for the chart's time axis.
     */
    public static final SimpleDateFormat SF_FORMAT_N = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);

    /**
     * Milliseconds to "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatE(long millis) {
        return getDateFormat(new Date(millis), FORMAT_E);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" back to seconds, the inverse of formatE.
     */
    public static long parseLongE(String time) {
        try {
            // Returns seconds, not milliseconds. formatE(1500) drops the milliseconds, so parsing
            // its text back gives 1.
            return new SimpleDateFormat(FORMAT_E, Locale.CHINA).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            // An unreadable string surfaces as an unchecked IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    public static String getCurrentDate(String format) {
        return getDateFormat(new Date(), format);
    }

    public static String getDateFormat(Date date, String format) {
        // format is any SimpleDateFormat pattern, such as FORMAT_B.
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * True when the end date ("yyyy-MM-dd") is the start date or later; false also when either
     * cannot be read.
     */
    public static boolean isTrueDateTwo(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_B, Locale.CHINA);
        try {
            // Equal dates give true, since before is false for them.
            return !format.parse(end).before(format.parse(start));
        } catch (ParseException e) {
            return false;
        }
    }
}
