/*
 * A content-sized, focusable PopupWindow around an inflated list layout; setBackground gives it a
 * solid colour drawable.
 */
package com.telnono.lib.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telnono.lib.R;

/**
 * A drop-down list: a focusable popup whose content is the RecyclerView recyclerView, closed by a
 * tap outside it.
 */
public class SpinnerPop extends PopupWindow {
    public SpinnerPop(Context context) {
        // Inflated with no parent, so the layout root's own width and height are dropped and the
        // WRAP_CONTENT sizes passed here decide the size; true makes the popup focusable.
        super(LayoutInflater.from(context).inflate(R.layout.lib_pop_spinner, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
    }

    /**
     * The colour behind the list; 0 leaves it transparent.
     */
    public void setBackground(int color) {
        setBackgroundDrawable(new ColorDrawable(color));
    }
}
