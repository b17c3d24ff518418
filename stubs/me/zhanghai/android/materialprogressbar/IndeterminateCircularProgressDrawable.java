package me.zhanghai.android.materialprogressbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;

/**
 * Stand-in for MaterialProgressBar's indeterminate circular progress drawable (me.zhanghai.android.materialprogressbar), which
 * material-dialogs puts on the bars of its progress dialogs: a bar in the tint colour, filled from the left up to
 * the progress.
 */
public class IndeterminateCircularProgressDrawable extends ClipDrawable {
    /**
     * A white bar clipped from the left, not the library's spinning circle.
     */
    public IndeterminateCircularProgressDrawable(Context context) {
        super(new ColorDrawable(Color.WHITE), Gravity.LEFT, ClipDrawable.HORIZONTAL);
    }
}
