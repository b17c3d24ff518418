/*
 * Holds checks that each return true without reading their arguments;
 * AppInnerCheckUtil.checkTradePwd calls checkAuth, so its result gates that whole chain.
 */
package com.telnono.lib.util;

import android.app.Activity;

import com.telnono.lib.bean.UserData;

public class AppToastInnerCheckUtil {
    public static boolean checkAuth(Activity activity, UserData userData) {
        return true;
    }

    public static boolean checkTel(Activity activity, UserData userData) {
        return true;
    }

    public static boolean checkTradePwd(Activity activity, UserData userData) {
        return true;
    }

    public static boolean checkPayType(Activity activity, UserData userData) {
        return true;
    }
}
