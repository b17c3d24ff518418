/*
 * dp2px scales a dp value by the display metrics' density, as TypedValue does for dip.
 */
package com.bulong.rudeness;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for rudeness (com.bulong.rudeness), a screen-fitting helper: dp to pixels at the screen's density.
 */
public class RudenessScreenHelper {
    public static float dp2px(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
