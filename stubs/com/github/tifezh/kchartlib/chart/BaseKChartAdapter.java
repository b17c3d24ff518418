/*
 * Both notify calls only tell every registered observer, such as a BaseKChartView, that the data
 * changed.
 */
package com.github.tifezh.kchartlib.chart;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import java.util.Date;

/**
 * Stand-in for KChartLib's adapter (com.github.tifezh.kchartlib): the chart's points, oldest first, each an
 * {@link com.github.tifezh.kchartlib.chart.entity.IKLine}; the views that show them are told when they change.
 */
public abstract class BaseKChartAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract Date getDate(int position);

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    /** The last point's price changed to closePrice (on the point itself): the views draw it again. */
    public void notifyLastItemChanged(float closePrice) {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }
}
