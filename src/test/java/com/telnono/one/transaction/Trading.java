/*
 * Helpers on top of Device for the trade tests. They find the trade fragment and the newest
 * showing dialog, drive the buy sheet from tap to confirm, search a view tree for a text, post
 * orders with the app's OkGo headers, and drag a list up to load more. pullUp needs a laid-out
 * list, since its touch points come from the layout's size.
 */
package com.telnono.one.transaction;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.telnono.one.Device;
import com.telnono.one.MainActivity;
import com.telnono.one.R;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/** What the trade and record tests share: the trade tab, the buy sheet, dialogs and list rows. */
public abstract class Trading extends Device {

    /**
     * Assumes the trade fragment is the first fragment the activity's fragment manager holds;
     * anything else there fails the cast.
     */
    protected static TransactionFragment trade(MainActivity main) {
        return (TransactionFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /** The dialog of that very class shown last and still showing, or null. */
    public static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, so the one shown last wins; the exact-class test
        // keeps subclasses from matching.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getClass() == type && all.get(i).isShowing()) return type.cast(all.get(i));
        }
        return null;
    }

    /** Taps buy up or buy down, picks the stake in the sheet and confirms; returns the sheet. */
    protected Dialog buy(TransactionFragment trade, View button, String stake) {
        tap(button);
        waitUntil("the buy sheet", () -> shown(BottomSheetDialog.class) != null);
        Dialog sheet = shown(BottomSheetDialog.class);
        View content = sheet.findViewById(android.R.id.content);
        RecyclerView amounts = sheet.findViewById(R.id.money_recyclerView);
        // Taps the row whose checkbox reads "$ " plus the stake (stake "10" seeks "$ 10"), and
        // stops once the sheet's buy label shows it, so a stake already chosen needs no tap; only
        // rows the list has laid out are searched.
        for (int i = 0; i < amounts.getChildCount() && !text(content, R.id.tv_buy).equals("$ " + stake); i++) {
            if (text(amounts.getChildAt(i), R.id.checkbox).equals("$ " + stake)) tap(amounts.getChildAt(i).findViewById(R.id.checkbox));
        }
        assertEquals("$ " + stake, text(content, R.id.tv_buy));
        tap(sheet.findViewById(R.id.btn_confirm));
        return sheet;
    }

    /** The view under root that shows the text, or null. */
    public static View find(View root, String text) {
        // Matches the whole text only and searches depth first, so the first match in child order
        // is returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The logged-in user places orders from another device, straight through the API. */
    protected void placeOrders(int count) throws IOException {
        for (int i = 0; i < count; i++) {
            Request.Builder request = new Request.Builder().url(server.url() + "/Home/Order/add_order")
                    .post(new FormBody.Builder().add("buynum", "10").add("otype", "1").build());
            // Copies every common header the app's OkGo holds, so the call goes out with the same
            // headers as the app's own requests.
            for (Map.Entry<String, String> h : OkGo.getInstance().getCommonHeaders().headersMap.entrySet()) {
                request.header(h.getKey(), h.getValue());
            }
            // Runs synchronously; the response is closed unread and its status is not checked.
            OkGo.getInstance().getOkHttpClient().newCall(request.build()).execute().close();
        }
    }

    /** Scrolls a refresh layout's list to its end and pulls it up further, as a finger does, to load more. */
    protected void pullUp(ViewGroup layout) {
        RecyclerView list = layout.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        pass(100);
        long t = SystemClock.uptimeMillis();
        // The finger starts at the horizontal middle, 10 pixels above the bottom, and the steps
        // move it up, all at time t: with a height of 800 it goes DOWN at y 790, MOVEs to 750 and
        // then 490, and goes UP at 490.
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 10;
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 40},
                {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            MotionEvent e = MotionEvent.obtain(t, t, step[0], x, y - step[1], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
    }
}
