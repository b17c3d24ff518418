/*
 * Masks personal data for display: phone numbers, 18-character ID numbers and email local parts.
 * isInteger checks a string for an optional sign followed by digits.
 */
package com.telnono.lib.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 隐私工具
 */
public class HideUtil {
    /**
     * 隐藏手机
     */
    public static String getPhoneHide(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Phones shorter than 11 characters come back unmasked; from longer ones only the first 11
        // characters are used, so "13812345678" becomes "138****5678".
        if (phone.length() < 11) {
            return phone;
        }
        String pre = phone.substring(0, 3);
        String suffix = phone.substring(7, 11);
        return pre + "****" + suffix;
    }

    /**
     * 隐藏手机 （换行显示）
     */
    public static String getPhoneHideWrap(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        if (phone.length() < 11) {
            return phone;
        }
        String pre = phone.substring(0, 3);
        String suffix = phone.substring(7, 11);
        return pre + "****\n" + suffix;
    }

    /**
     * 隐藏身份证
     */
    public static String getIDCardHide(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return "";
        }
        // Only exactly 18 characters are masked, keeping the first two and last two around 14
        // stars.
        if (idCard.length() != 18) {
            return idCard;
        }
        //前两位，后两位
        String pre = idCard.substring(0, 2);
        String suffix = idCard.substring(16, 18);
        return pre + "**************" + suffix;
    }

    /**
     * 隐藏邮箱
     */
    public static String getEmailHide(String email) {
        if (TextUtils.isEmpty(email)) {
            return "";
        }
        if (!email.contains("@")) {
            return email;
        }
        String temp = email.split("@")[0];
        if (temp.length() <= 4) {
            return "**@" + email.split("@")[1];
        }
        String pre = temp.substring(0, 2);
        String suffix = temp.substring(temp.length() - 2, temp.length());
        return pre + "**" + suffix + "@" + email.split("@")[1];
    }

    /**
     * 校验是否为整数
     */
    public static boolean isInteger(String value) {
        // The digit run may be empty, so "" and a lone sign such as "-" also match.
        return Pattern.compile("^[-\\+]?[\\d]*$").matcher(value).matches();
    }
}
