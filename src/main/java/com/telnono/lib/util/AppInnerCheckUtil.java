/*
 * Chains checks: checkShop needs checkPayType, which needs checkTradePwd, which needs
 * AppToastInnerCheckUtil.checkAuth, and the first false stops the chain. checkTel returns true
 * without any check.
 */
package com.telnono.lib.util;

import android.app.Activity;

import com.telnono.lib.bean.UserData;

public class AppInnerCheckUtil {
    public static boolean checkTel(Activity activity, UserData userData) {
        return true;
    }
    public static boolean checkTradePwd(Activity activity, UserData userData){
        //验证认证
        if (!AppToastInnerCheckUtil.checkAuth(activity, userData)) {
            return false;
        }
        return true;
    }

    public static boolean checkPayType(Activity activity, UserData userData) {
        if (!checkTradePwd(activity, userData)) {
            return false;
        }
        return true;
    }
    public static boolean checkShop(Activity activity, UserData userData) {
        // Shop access therefore passes only when every earlier check in the chain passes.
        if (!checkPayType(activity, userData)) {
            return false;
        }
        return true;
    }
}
