/*
 * Wraps BaseQuickAdapter so subclasses only implement bind, which convert forwards every item to.
 * Constructors can bind the adapter to a RecyclerView at once and, if asked, install an
 * empty-state layout. When the empty view is enabled, setNewData writes a fixed no-data message
 * into it whenever null or empty data arrives. addData drops null collections.
 */
package com.telnono.lib.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnono.lib.R;

import java.util.Collection;
import java.util.List;

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, ViewHolder> {

    /**
     * Only the four-argument constructor can set this; while it is false, setNewData never touches
     * the empty view.
     */
    private boolean addEmptyView;

    public BaseAdapter(int layoutResId, @Nullable List<T> data, RecyclerView recyclerView) {
        super(layoutResId, data);
        if (recyclerView != null)
            bindToRecyclerView(recyclerView);
    }

    public BaseAdapter(int layoutResId, @Nullable List<T> data, RecyclerView recyclerView, boolean addEmptyView) {
        super(layoutResId, data);
        this.addEmptyView = addEmptyView;
        // Binding comes before setEmtyView because the empty layout is inflated through the bound
        // RecyclerView.
        bindToRecyclerView(recyclerView);
        if (addEmptyView)
            setEmtyView();
    }

    @Override
    protected void convert(ViewHolder helper, T item) {
        bind(helper, item);
    }

    public abstract void bind(ViewHolder helper, T item);

    @Override
    public void setNewData(@Nullable List<T> data) {
        // With addEmptyView true, setNewData(null) or an empty list sets the text first and then
        // hands the data to the superclass; a list of one item skips the text.
        if ((data == null || data.size() == 0)&&addEmptyView) {
            setEmptyText("暂无数据");
        }
        super.setNewData(data);
    }

    @Override
    public void addData(Collection<? extends T> newData) {
        // A null collection is ignored rather than passed to the superclass.
        if (newData != null)
            super.addData(newData);
    }

    public void setEmtyView() {
        setEmptyView(R.layout.lib_mvc_empty_view);
    }

    /**
     * Needs an empty view already installed whose tree holds a TextView with id tvContent.
     */
    public void setEmptyText(String text) {
        ((TextView) getEmptyView().findViewById(R.id.tvContent)).setText(text);
    }
}
