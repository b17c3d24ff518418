/*
 * Offers the same four check names as AppInnerCheckUtil, but each returns true without reading the
 * activity or user data, so callers are never blocked.
 */
package com.telnono.lib.util;

import android.app.Activity;

import com.telnono.lib.bean.UserData;

public class AppOuterCheckUtil {

    public static boolean checkTel(Activity activity, UserData userData) {
        return true;
    }

    public static boolean checkTradePwd(Activity activity, UserData userData) {
        return true;
    }

    public static boolean checkPayType(Activity activity, UserData userData) {
        return true;
    }

    public static boolean checkShop(Activity activity, UserData userData) {
        return true;
    }

}
