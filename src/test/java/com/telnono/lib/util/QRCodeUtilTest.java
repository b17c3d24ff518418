/*
 * Checks that QRCodeUtil.analyzeBitmap reports failure, not a result, for a blank 60 by 60 bitmap.
 * The callback adds to a list, and the loop polls that list for up to 250 × 20 ms = 5 s. On each
 * pass it idles the main looper, so a callback posted there can run.
 */
package com.telnono.lib.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QRCodeUtilTest {
    @Test
    public void imageWithoutACodeIsReportedAsFailed() throws InterruptedException {
        List<String> results = new ArrayList<>();
        QRCodeUtil.analyzeBitmap(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888), new QRCodeUtil.OnAnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(String result) {
                results.add(result);
            }

            @Override
            public void onAnalyzeFailed() {
                results.add("failed");
            }
        });
        // The loop stops as soon as any callback has added an entry.
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Equality with a one-element list also proves that onAnalyzeSuccess had not been called
        // by then.
        assertEquals(List.of("failed"), results);
    }
}
