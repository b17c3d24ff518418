/*
 * Reserves a gap of paintWidth pixels above or below each row in getItemOffsets, and paints a
 * rectangle exactly into that gap in onDraw, under the row views. Both methods decide through
 * lineAbove and lineBelow, so the gaps and the painted lines always match. Setters return this for
 * chaining.
 */
package com.telnono.common.box.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider lines of one colour and width between the rows of a vertical list, inset by the left and
 * right padding. firstDraw adds one above the first row, lastDraw one below the last.
 */
public class DividerLineItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The colour comes from setPaintColor; until then the Paint keeps its default colour.
     */
    private final Paint paint = new Paint();
    private int paintWidth;
    private boolean firstDraw;
    private boolean lastDraw;
    private int leftPadding;
    private int rightPadding;

    /**
     * The line is 1dp until setPaintWidth changes it.
     */
    public DividerLineItemDecoration(Context context) {
        // density is pixels per dp, so a density of 2.75 gives round(2.75) = 3 px.
        paintWidth = Math.round(context.getResources().getDisplayMetrics().density);
    }

    public DividerLineItemDecoration setPaintColor(int color) {
        paint.setColor(color);
        return this;
    }

    /**
     * The same colour as setPaintColor sets.
     */
    public DividerLineItemDecoration setDividerColor(int color) {
        return setPaintColor(color);
    }

    public DividerLineItemDecoration setPaintWidth(int px) {
        paintWidth = px;
        return this;
    }

    public DividerLineItemDecoration setFirstDraw(boolean firstDraw) {
        this.firstDraw = firstDraw;
        return this;
    }

    public DividerLineItemDecoration setLastDraw(boolean lastDraw) {
        this.lastDraw = lastDraw;
        return this;
    }

    public DividerLineItemDecoration setLeftPadding(int px) {
        leftPadding = px;
        return this;
    }

    public DividerLineItemDecoration setRightPadding(int px) {
        rightPadding = px;
        return this;
    }

    private boolean lineAbove(int position) {
        return position == 0 && firstDraw;
    }

    private boolean lineBelow(int position, int count) {
        // With 3 items and lastDraw false, positions 0 and 1 get a line below and position 2 gets
        // none. With lastDraw true, position 2 gets one as well.
        return position < count - 1 || lastDraw;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, lineAbove(position) ? paintWidth : 0, 0, lineBelow(position, state.getItemCount()) ? paintWidth : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The line spans the list's content width, narrowed further by leftPadding and
        // rightPadding.
        int left = parent.getPaddingLeft() + leftPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - rightPadding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (lineAbove(position)) {
                // The rectangle sits in the top gap reserved by getItemOffsets, directly above the
                // row's top edge.
                c.drawRect(left, child.getTop() - paintWidth, right, child.getTop(), paint);
            }
            if (lineBelow(position, state.getItemCount())) {
                // Likewise fills the bottom gap, from the row's bottom edge down paintWidth
                // pixels.
                c.drawRect(left, child.getBottom(), right, child.getBottom() + paintWidth, paint);
            }
        }
    }
}
