/*
 * None of the calls keeps any state, so an alias set here cannot be read back.
 */
package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's Android client (a push service, not rebuilt here): the calls run and do nothing, and
 * no push arrives.
 */
public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
