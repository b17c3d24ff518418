/*
 * Draws the filled line to the progress share of the width left after the percentage text and two
 * quarter-text gaps, then the text, then a grey remainder.
 */
package sskj.lee.appupdatelibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the app-update library's progress bar (sskj.lee.appupdatelibrary): a bar filled up to the
 * progress (0 to 100), with the percentage written at the end of the filled part.
 */
public class NumberProgressBar extends View {
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        reachedPaint.setColor(Color.rgb(66, 145, 241));
        reachedPaint.setStrokeWidth(2 * density);
        reachedPaint.setTextSize(10 * density);
        unreachedPaint.setColor(Color.rgb(204, 204, 204));
        unreachedPaint.setStrokeWidth(2 * density);
        setMinimumHeight((int) (20 * density));
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = reachedPaint.measureText(text);
        float gap = textWidth / 4;
        float y = getHeight() / 2f;
        float end = (getWidth() - textWidth - 2 * gap) * progress / 100;
        canvas.drawLine(0, y, end, y, reachedPaint);
        canvas.drawText(text, end + gap, y - (reachedPaint.descent() + reachedPaint.ascent()) / 2, reachedPaint);
        canvas.drawLine(end + textWidth + 2 * gap, y, getWidth(), y, unreachedPaint);
    }
}
