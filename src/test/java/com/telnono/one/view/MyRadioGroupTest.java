/*
 * Puts two radio buttons in a row inside a MyRadioGroup and lays the group out at a fixed size. It
 * records every checked-change callback, sends hand-made touch sequences to the buttons, and
 * checks which buttons end up checked.
 */
package com.telnono.one.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyRadioGroupTest {

    /**
     * Reads action and x in pairs and sends each pair as its own event at time 0, with y fixed at
     * 10, straight to the view.
     */
    private static void touch(View view, int... actionsAndXs) {
        for (int i = 0; i < actionsAndXs.length; i += 2) {
            MotionEvent e = MotionEvent.obtain(0, 0, actionsAndXs[i], actionsAndXs[i + 1], 10, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void aTapChecksItsButtonOnceAndAGestureLeftOffChecksNothing() {
        MyRadioGroup group = new MyRadioGroup(RuntimeEnvironment.getApplication());
        LinearLayout row = new LinearLayout(RuntimeEnvironment.getApplication());
        RadioButton ten = new RadioButton(RuntimeEnvironment.getApplication());
        RadioButton twenty = new RadioButton(RuntimeEnvironment.getApplication());
        // The listener records these ids, so the asserts compare against 10 and 20.
        ten.setId(10);
        twenty.setId(20);
        row.addView(ten, new LinearLayout.LayoutParams(100, 50));
        row.addView(twenty, new LinearLayout.LayoutParams(100, 50));
        group.addView(row);
        // After measure and layout each button is 100 by 50 pixels, so x 10 and x 12 fall inside
        // it.
        group.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        group.layout(0, 0, 400, 100);
        List<Integer> checked = new ArrayList<>();
        group.setOnCheckedChangeListener((g, id) -> checked.add(id));

        // A 2-pixel move stays a tap, so ten is checked and reported once.
        touch(ten, MotionEvent.ACTION_DOWN, 10, MotionEvent.ACTION_MOVE, 12, MotionEvent.ACTION_UP, 12);
        assertEquals(List.of(10), checked);
        assertTrue(ten.isChecked());

        // The finger leaves to x -150, left of the button, and the next sequence is cancelled;
        // neither may check twenty or call the listener.
        touch(twenty, MotionEvent.ACTION_DOWN, 10, MotionEvent.ACTION_MOVE, -150, MotionEvent.ACTION_UP, -150);
        touch(twenty, MotionEvent.ACTION_DOWN, 10, MotionEvent.ACTION_CANCEL, 10);
        assertEquals(List.of(10), checked);
        assertFalse(twenty.isChecked());
        assertTrue(ten.isChecked());
    }
}
