/*
 * Uses the application Context, so it works without an activity once App.INSTANCE is set.
 */
package com.telnono.common.util;

import android.widget.Toast;

import com.telnono.common.base.App;

/**
 * Short toasts.
 */
public class ToastUtil {
    public static void showShort(CharSequence message) {
        Toast.makeText(App.INSTANCE, message, Toast.LENGTH_SHORT).show();
    }
}
