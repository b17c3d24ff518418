/*
 * onDraw sets chartTop, chartBottom, minValue and maxValue before anything reads them, so yOf and
 * the subclass hooks priceRange and drawLine work on the current frame's scale. Points come from
 * the adapter as IKLine prices, and the registered observer redraws the view whenever the adapter
 * notifies.
 */
package com.github.tifezh.kchartlib.chart;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.tifezh.kchartlib.chart.entity.IKLine;
import com.github.tifezh.kchartlib.chart.formatter.IDateTimeFormatter;
import com.github.tifezh.kchartlib.chart.formatter.IValueFormatter;

import java.text.DateFormat;

/**
 * Stand-in for KChartLib's chart view base (com.github.tifezh.kchartlib): draws the adapter's latest points as a
 * price line, pointWidth apart and ending at the right edge, over a grid whose rows carry prices and whose columns
 * carry the dates below. The price scale spans the points shown (and what {@link #priceRange} adds).
 */
public abstract class BaseKChartView extends View {
    /** The side of the chart where the price labels stand. */
    public enum Gravity {
        LEFT, RIGHT
    }

    protected final float density = getResources().getDisplayMetrics().density;
    protected final Paint gridPaint = new Paint();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected BaseKChartAdapter adapter;
    protected IDateTimeFormatter dateTimeFormatter = date -> DateFormat.getTimeInstance().format(date);
    protected IValueFormatter valueFormatter = String::valueOf;
    private int gridRows = 4;
    private int gridColumns = 4;
    private Gravity labelGravity = Gravity.RIGHT;
    private float pointWidth = 6 * density;
    /** Top and bottom of the price area, and the price scale: the prices at its top and bottom. */
    protected float chartTop;
    protected float chartBottom;
    protected float maxValue;
    protected float minValue;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }
    };

    public BaseKChartView(Context context) {
        this(context, null);
    }

    public BaseKChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStrokeWidth(1);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(10 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        linePaint.setColor(Color.WHITE);
    }

    public void setAdapter(BaseKChartAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        invalidate();
    }

    public void setDateTimeFormatter(IDateTimeFormatter dateTimeFormatter) {
        this.dateTimeFormatter = dateTimeFormatter;
    }

    public void setValueFormatter(IValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setGridRows(int gridRows) {
        this.gridRows = gridRows;
        invalidate();
    }

    public void setGridColumns(int gridColumns) {
        this.gridColumns = gridColumns;
        invalidate();
    }

    public void setLabelGravity(Gravity labelGravity) {
        this.labelGravity = labelGravity;
        invalidate();
    }

    /** The distance between two points. */
    public void setPointWidth(float pointWidth) {
        this.pointWidth = pointWidth;
        invalidate();
    }

    /** The y of price on the scale. */
    protected float yOf(float price) {
        return chartBottom - (price - minValue) / (maxValue - minValue) * (chartBottom - chartTop);
    }

    /** The first point shown: as many of the latest as fit. */
    protected int firstShown() {
        // Unlike KChartLib's chart, which scrolls and zooms, this view has no touch handling and
        // always shows the latest points.
        return Math.max(0, adapter.getCount() - (int) (getWidth() / pointWidth) - 1);
    }

    protected float xOf(int position) {
        return getWidth() - (adapter.getCount() - 1 - position) * pointWidth;
    }

    protected float priceAt(int position) {
        return ((IKLine) adapter.getItem(position)).getPrice();
    }

    /** Widens the scale [min, max] of the points shown to what else is drawn; as it is here. */
    protected float[] priceRange(float min, float max) {
        return new float[]{min, max};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textHeight = textPaint.getFontSpacing();
        chartTop = textHeight;
        chartBottom = getHeight() - textHeight * 1.5f;
        drawGrid(canvas);
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int first = firstShown();
        int count = adapter.getCount();
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = first; i < count; i++) {
            min = Math.min(min, priceAt(i));
            max = Math.max(max, priceAt(i));
        }
        float[] range = priceRange(min, max);
        // A tenth of the span is left free above and below; a flat line stands in the middle.
        float margin = range[1] > range[0] ? (range[1] - range[0]) / 10 : Math.max(Math.abs(range[0]) / 1000, 0.0001f);
        minValue = range[0] - margin;
        maxValue = range[1] + margin;

        for (int row = 0; row <= gridRows; row++) {
            float y = chartTop + (chartBottom - chartTop) * row / gridRows;
            String label = valueFormatter.format(maxValue - (maxValue - minValue) * row / gridRows);
            float x = labelGravity == Gravity.LEFT ? 0 : getWidth() - textPaint.measureText(label);
            canvas.drawText(label, x, y - textPaint.descent(), textPaint);
        }
        for (int column = 0; column <= gridColumns; column++) {
            float x = (float) getWidth() * column / gridColumns;
            int position = count - 1 - Math.round((getWidth() - x) / pointWidth);
            if (position >= first) {
                String label = dateTimeFormatter.format(adapter.getDate(position));
                float left = Math.max(0, Math.min(x - textPaint.measureText(label) / 2,
                        getWidth() - textPaint.measureText(label)));
                canvas.drawText(label, left, chartBottom + textHeight, textPaint);
            }
        }
        Path path = new Path();
        for (int i = first; i < count; i++) {
            if (i == first) {
                path.moveTo(xOf(i), yOf(priceAt(i)));
            } else {
                path.lineTo(xOf(i), yOf(priceAt(i)));
            }
        }
        drawLine(canvas, path, first);
    }

    /** Draws the price line along path, whose first point is the one at position first. */
    protected void drawLine(Canvas canvas, Path path, int first) {
        canvas.drawPath(path, linePaint);
    }

    private void drawGrid(Canvas canvas) {
        for (int row = 0; row <= gridRows; row++) {
            float y = chartTop + (chartBottom - chartTop) * row / gridRows;
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        for (int column = 0; column <= gridColumns; column++) {
            float x = (float) getWidth() * column / gridColumns;
            canvas.drawLine(x, chartTop, x, chartBottom, gridPaint);
        }
    }
}
