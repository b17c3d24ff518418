/*
 * Wraps an action in a click listener that remembers the time of the last run.
 */
package com.telnono.common.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listeners that ignore taps coming sooner than the interval after the last handled one.
 */
public class ClickUtil {
    private static final long DEFAULT_INTERVAL = 300;

    public static void click(View view, Runnable action) {
        click(DEFAULT_INTERVAL, view, action);
    }

    /**
     * Replaces the view's click listener; interval is in milliseconds.
     */
    public static void click(long interval, View view, Runnable action) {
        view.setOnClickListener(new View.OnClickListener() {
            // Starting at -interval lets the first tap through. With 300 ms, taps at 1000, 1200
            // and 1350 run, skip and run, because a skipped tap does not move last.
            private long last = -interval;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - last >= interval) {
                    last = now;
                    action.run();
                }
            }
        });
    }
}
