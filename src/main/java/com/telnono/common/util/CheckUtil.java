/*
 * Plain regex checks; null always gives false.
 */
package com.telnono.common.util;

/**
 * Format checks for what users type.
 */
public class CheckUtil {
    /**
     * A mainland mobile number: 11 digits, starting 13 to 19.
     */
    public static boolean isMobile(String mobile) {
        // matches must cover the whole string, so a space or a country prefix fails.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * A password of 8 to 12 characters, letters and digits only, with at least one of each.
     */
    public static boolean isPayPwd(String pwd) {
        return pwd != null && pwd.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{8,12}");
    }
}
