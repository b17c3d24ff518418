package com.github.tifezh.kchartlib.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;

/**
 * Stand-in for KChartLib's chart view (com.github.tifezh.kchartlib): the minute chart. On the base's price line it
 * adds a gradient fill below it, a dot and a price label at the latest point, and, when set, the buy line across the
 * chart with its price. The line and dot take the up colour when the latest price is not below the first shown, else
 * the down colour. While loading it shows a word in place of the points. It draws the minute style only, with no
 * volume, tabs or lower chart, so the switches for those keep the one choice the app makes.
 */
public class KChartView extends BaseKChartView {
    private final Paint currentPricePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint buySellPricePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint buySellLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int upColor = Color.RED;
    private int downColor = Color.GREEN;
    private float dotWidth = 4 * density;
    private boolean loading;
    private boolean drawBuySellLine;
    private float buySellPrice;

    public KChartView(Context context) {
        this(context, null);
    }

    public KChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentPricePaint.setColor(Color.WHITE);
        currentPricePaint.setTextSize(12 * density);
        buySellPricePaint.setColor(Color.WHITE);
        buySellPricePaint.setTextSize(10 * density);
        buySellLinePaint.setColor(Color.WHITE);
        buySellLinePaint.setStrokeWidth(density);
    }

    /**
     * Here loading only swaps the chart for a drawn word, while KChartLib's showLoading shows a
     * ProgressBar over the view.
     */
    public void showLoading() {
        loading = true;
        invalidate();
    }

    public void hideLoading() {
        loading = false;
        invalidate();
    }

    public void setMinuteLineWidth(int width) {
        linePaint.setStrokeWidth(width);
    }

    /** The width of the dot at the latest point. */
    public void setLineWidth(float width) {
        dotWidth = width;
    }

    public void setMainUpColor(int colorRes) {
        upColor = getContext().getColor(colorRes);
    }

    public void setMainDownColor(int colorRes) {
        downColor = getContext().getColor(colorRes);
    }

    /** The fill below the line: startColor at the top of the view through middleColor to endColor at length. */
    public void setShader(int startColor, int middleColor, int endColor, int length) {
        fillPaint.setShader(new LinearGradient(0, 0, 0, length, new int[]{startColor, middleColor, endColor}, null,
                Shader.TileMode.CLAMP));
    }

    /** The paint of the latest price's label. */
    public Paint getmCurrentPricePaint() {
        return currentPricePaint;
    }

    public Paint getBuySellPricePaint() {
        return buySellPricePaint;
    }

    public Paint getBuySellLinePaint() {
        return buySellLinePaint;
    }

    public void setDrawBuySellLine(boolean drawBuySellLine) {
        this.drawBuySellLine = drawBuySellLine;
        invalidate();
    }

    public void setBuySellPrice(float buySellPrice) {
        this.buySellPrice = buySellPrice;
        invalidate();
    }

    public void setAlwaysDraw(boolean alwaysDraw) {
    }

    public void setDrawMinuteStyle(boolean drawMinuteStyle) {
    }

    public void setDrawTabView(boolean drawTabView) {
    }

    public void setDrawVolume(boolean drawVolume) {
    }

    public void setVolumeMaGone(boolean volumeMaGone) {
    }

    public void setDrawDown(boolean drawDown) {
    }

    @Override
    protected float[] priceRange(float min, float max) {
        return drawBuySellLine ? new float[]{Math.min(min, buySellPrice), Math.max(max, buySellPrice)}
                : new float[]{min, max};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (loading) {
            String word = "加载中...";
            canvas.drawText(word, (getWidth() - textPaint.measureText(word)) / 2, getHeight() / 2f, textPaint);
            return;
        }
        super.onDraw(canvas);
        if (adapter != null && adapter.getCount() > 0 && drawBuySellLine) {
            float y = yOf(buySellPrice);
            canvas.drawLine(0, y, getWidth(), y, buySellLinePaint);
            canvas.drawText(valueFormatter.format(buySellPrice), 0, y - buySellPricePaint.descent(), buySellPricePaint);
        }
    }

    @Override
    protected void drawLine(Canvas canvas, Path path, int first) {
        int last = adapter.getCount() - 1;
        Path fill = new Path(path);
        fill.lineTo(xOf(last), chartBottom);
        fill.lineTo(xOf(first), chartBottom);
        fill.close();
        canvas.drawPath(fill, fillPaint);

        int color = priceAt(last) >= priceAt(first) ? upColor : downColor;
        linePaint.setColor(color);
        dotPaint.setColor(color);
        super.drawLine(canvas, path, first);
        float x = xOf(last);
        float y = yOf(priceAt(last));
        canvas.drawCircle(x, y, dotWidth / 2, dotPaint);
        String label = valueFormatter.format(priceAt(last));
        canvas.drawText(label, x - currentPricePaint.measureText(label) - dotWidth, y - currentPricePaint.descent(),
                currentPricePaint);
    }
}
