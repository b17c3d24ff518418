package com.hjq.toast.style;

import android.view.Gravity;

import com.hjq.toast.IToastStyle;

/**
 * Stand-in for hjq's QQ toast style (com.hjq.toast): toasts in the middle of the screen.
 */
public class ToastQQStyle implements IToastStyle {
    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
