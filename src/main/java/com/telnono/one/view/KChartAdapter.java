/*
 * Holds the Stock list behind a K-line chart for BaseKChartAdapter, which reads it by position.
 * The add and update methods change the list and then call notifyDataSetChanged.
 */
package com.telnono.one.view;

import com.github.tifezh.kchartlib.chart.BaseKChartAdapter;
import com.telnono.one.bean.Stock;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KChartAdapter extends BaseKChartAdapter {
    private List<Stock> datas = new ArrayList<>();


    // 获取K线图的所有数据
    public List<Stock> getDatas() {
        // Otherwise returns the live list, not a copy, so edits made through it bypass
        // notifyDataSetChanged.
        if (datas == null) {
            return new ArrayList<>();
        }
        return datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public Date getDate(int position) {
        // Date(long) treats the stock's date as milliseconds since the epoch.
        return new Date(datas.get(position).getDate());
    }


    // 在尾部添加数据
    public void addNewData(List<Stock> newDatas) {
        if (newDatas != null && !newDatas.isEmpty()) {
            datas.addAll(newDatas);
            notifyDataSetChanged();
        }

    }


    // 更新数据
    public void updataData(List<Stock> newDatas) {
        // A null or empty list is ignored, so this cannot clear the chart and the old data stays.
        if (newDatas != null && !newDatas.isEmpty()) {
            datas.clear();
            datas.addAll(newDatas);
            notifyDataSetChanged();
        }

    }


    // 改变最后一项的价格
    public void changeLastItemClosePrice(float closePrice) {
        notifyLastItemChanged(closePrice);
    }
}
