/*
 * Checks RxBus delivery end to end: a subscriber with two MAIN-mode methods is registered, a
 * background thread posts a String and an Integer, and the main looper is drained before each
 * assertion.
 */
package com.telnono.common.rxbus2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RxBusTest {
    public static class Subscriber {
        final List<String> got = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onText(String text) {
            // Tags each event with the thread it ran on, so the assertion shows delivery moved to
            // the main looper.
            got.add(text + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : " elsewhere"));
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onNumber(Integer number) {
            got.add("number " + number);
        }
    }

    @Test
    public void eventsReachTheMethodsOfTheirTypeOnTheMainThreadUntilUnregistered() throws Exception {
        Subscriber subscriber = new Subscriber();
        RxBus.getDefault().register(subscriber);

        Thread poster = new Thread(() -> {
            RxBus.getDefault().post("open");
            RxBus.getDefault().post(7);
        });
        poster.start();
        // Joined first so that both posts are queued before the looper runs them.
        poster.join();
        shadowOf(Looper.getMainLooper()).idle();
        // Each event reached only the method taking its type, in posting order.
        assertEquals("[open on main, number 7]", subscriber.got.toString());

        RxBus.getDefault().unregister(subscriber);
        RxBus.getDefault().post("again");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[open on main, number 7]", subscriber.got.toString());
    }
}
