/*
 * Maps UP and DOWN to color resource ids; setColor changes that shared constant for every caller.
 */
package com.telnono.lib.bean;

import com.telnono.lib.R;

public enum ColorEnum  {
    UP(R.color.libUpColor), DOWN(R.color.libDownColor);

    private int color;

    ColorEnum(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
