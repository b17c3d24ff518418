/*
 * All reads and writes go to the private file share_data through App.INSTANCE, so none of them
 * work before CommonService sets it.
 */
package com.telnono.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.telnono.common.base.App;

/**
 * The app's saved settings, in one SharedPreferences file.
 */
public class SPUtil {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return App.INSTANCE.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String get(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public static boolean get(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    /**
     * Booleans are kept as booleans, every other value as its text.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Numbers and other objects are stored as String.valueOf text. An int therefore comes
            // back only through get(String), and null is stored as the text null.
            editor.putString(key, String.valueOf(value));
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    public static void clear() {
        sp().edit().clear().apply();
    }
}
