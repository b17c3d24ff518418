/*
 * Reads and writes the language code under the key language in SPUtil's settings.
 */
package com.telnono.common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's language: the saved choice, else the system's.
 */
public class LanguageUtil {
    private static final String LANGUAGE = "language";

    public static String getAppLanguage(Context context) {
        // With nothing saved, this is the system locale's code, such as en.
        return SPUtil.get(LANGUAGE, Locale.getDefault().getLanguage());
    }

    /**
     * Switches the resources of context to locale; persistence saves the choice for the next start.
     */
    public static void changeAppLanguage(Context context, Locale locale, boolean persistence) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Affects only these Resources; screens already shown keep their text until recreated.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        if (persistence) {
            // Only the language code is saved, so zh_TW is stored as zh.
            SPUtil.put(LANGUAGE, locale.getLanguage());
        }
    }
}
