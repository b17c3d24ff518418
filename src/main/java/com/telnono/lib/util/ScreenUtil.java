/*
 * Reads the display size from the context's resources.
 */
package com.telnono.lib.util;

import android.content.Context;

/**
 * Screen measurements.
 */
public class ScreenUtil {
    /**
     * In pixels.
     */
    public static int getScreenWidth(Context context) {
        // Follows the current orientation, so the value changes on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
