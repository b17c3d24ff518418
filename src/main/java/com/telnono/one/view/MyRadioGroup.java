/*
 * Makes radio buttons that sit one level down inside LinearLayout children act as one exclusive
 * group, which RadioGroup itself only does for direct children. addView puts a touch listener on
 * each such button. A completed tap checks that button, checkRadioButton clears every other button
 * at either level, and then the listener saved by setOnCheckedChangeListener gets the checked id.
 * That listener is never passed to RadioGroup itself, so it fires only from this touch path.
 */
package com.telnono.one.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class MyRadioGroup extends RadioGroup {
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    // 只保存监听器，由子RadioButton的触摸事件回调

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only buttons already inside the LinearLayout when it is added get the listener. Buttons
        // added to it later, or nested deeper, are not wired and do not join the group.
        if (child instanceof LinearLayout) {
            LinearLayout group = (LinearLayout) child;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = group.getChildAt(i);
                if (v instanceof RadioButton) {
                    RadioButton button = (RadioButton) v;
                    button.setOnTouchListener(new OnTouchListener() {

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Checks the button once per tap, when the finger lifts inside it; a
                            // cancelled or dragged-off gesture checks nothing. Returning true
                            // consumes the event, so the button's own click handling does not run.
                            if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= 0 && event.getX() < v.getWidth()
                                    && event.getY() >= 0 && event.getY() < v.getHeight()) {
                                button.setChecked(true);
                                // Checking before clearing the others, and both before the
                                // callback, means the listener sees the final state with just this
                                // button checked.
                                checkRadioButton(button);
                                if (mOnCheckedChangeListener != null) {
                                    mOnCheckedChangeListener.onCheckedChanged(MyRadioGroup.this, button.getId());
                                }
                            }
                            return true;
                        }

                    });
                }
            }
        }
        // The child is still added normally, so direct RadioButton children keep RadioGroup's
        // built-in behaviour.
        super.addView(child, index, params);
    }

    /**
     * 取消其他RadioButton的选中状态
     */
    private void checkRadioButton(RadioButton button) {
        // Walks direct children and one level into LinearLayouts, the same depth addView wires,
        // and leaves the passed button as it is.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            if (v instanceof RadioButton) {
                if(v != button){
                    ((RadioButton) v).setChecked(false);
                }
            } else if (v instanceof LinearLayout) {
                LinearLayout group = (LinearLayout) v;
                int childCount = group.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    View v2 = group.getChildAt(j);
                    if (v2 instanceof RadioButton) {
                        RadioButton rb2 = (RadioButton) v2;
                        if (rb2 != button) {
                            rb2.setChecked(false);
                        }
                    }
                }
            }
        }
    }

}
