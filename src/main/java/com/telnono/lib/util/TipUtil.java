/*
 * Static helpers that build and show AlertDialogs at once; neither returns the dialog, so callers
 * cannot dismiss it themselves.
 */
package com.telnono.lib.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;

/**
 * The app's notice dialogs.
 */
public class TipUtil {
    /**
     * Tells the user the login has ended; the only way out is the confirm button, which calls
     * onTipSure.
     */
    public static void getExitTip(Activity activity, OnTipSure onTipSure) {
        // Needs an activity whose window is still alive, or show fails.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("登录已失效，请重新登录")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> onTipSure.onSure())
                .show();
    }

    /**
     * The announcement shown at start; content may be HTML.
     */
    public static void showGonggao(Context context, String title, String content) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(Html.fromHtml(content))
                .setPositiveButton("我知道了", null)
                .show();
    }

    public interface OnTipSure {
        void onSure();
    }
}
