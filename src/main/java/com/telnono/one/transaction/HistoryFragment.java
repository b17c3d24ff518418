/*
 * Shows the paged list of closed trades in a pull-to-refresh RecyclerView. initView builds the
 * adapter, and initData asks HistoryPresenter for page 1 and wires refresh (back to page 1) and
 * load-more (next page). The presenter answers through getDataOK and stopRefresh, and after a
 * failed later page it lowers page again, which is why page is package-visible and shared by both.
 * Becoming visible also reloads page 1.
 */
package com.telnono.one.transaction;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bulong.rudeness.RudenessScreenHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.common.base.App;
import com.telnono.common.box.decoration.DividerLineItemDecoration;
import com.telnono.common.util.NumberUtil;
import com.telnono.common.util.TimeFormatUtil;
import com.telnono.lib.adapter.BaseAdapter;
import com.telnono.lib.adapter.ViewHolder;
import com.telnono.lib.base.BaseFragment;
import com.telnono.one.R;
import com.telnono.one.bean.HistoryBean;

import java.util.List;

public class HistoryFragment extends BaseFragment<HistoryPresenter> {

    @BindView(R.id.smartRefreshView)
    SmartRefreshLayout smartRefreshView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseAdapter<HistoryBean> adapter;
    /**
     * Page number of the last request; starts at 1 and is changed by the listeners here and by
     * HistoryPresenter on error.
     */
    int page = 1;
    /**
     * Rows per page; getDataOK compares each later page's length against it.
     */
    private int size = 10;

    @Override
    public int getLayoutId() {
        return R.layout.app_fragment_history;
    }

    @Override
    public HistoryPresenter getPresenter() {
        return new HistoryPresenter();
    }

    public HistoryFragment() {
    }

    /**
     * This can run before the presenter exists, hence the null check; it reloads from page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mPresenter != null) {
            page = 1;
            mPresenter.getHistoryBean(true, page, size);
        }

    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(App.INSTANCE));
        // Transparent 10dp dividers, drawn before the first row and after the last one too, act as
        // spacing between cards.
        recyclerView.addItemDecoration(new DividerLineItemDecoration(App.INSTANCE).setPaintColor(Color.TRANSPARENT).setPaintWidth((int) RudenessScreenHelper.dp2px(App.INSTANCE, 10)).setFirstDraw(true).setLastDraw(true));

        adapter = new BaseAdapter<HistoryBean>(R.layout.item_check_transaction, null, recyclerView, true) {
            @Override
            public void bind(ViewHolder holder, HistoryBean item) {
                // addtime and selltime are in seconds and are multiplied into milliseconds for
                // formatting, e.g. "120" becomes 120000 ms. An otype of "1" gets the rise label in
                // red, and any other value gets the fall label in the theme color.
                holder.setText(R.id.tv_look_time, TimeFormatUtil.formatE(Long.valueOf(item.getAddtime()) * 1000))
                        .setText(R.id.tv_status, ("1".equals(item.getOtype())) ? "买涨" : "买跌")
                        .setTextColor(R.id.tv_status, ContextCompat.getColor(App.INSTANCE, ("1".equals(item.getOtype()) ? R.color.color_red : R.color.theme)))
                        .setText(R.id.tv_cycle, item.getCycle_time() + "s")
                        .setText(R.id.tv_close_time, TimeFormatUtil.formatE(Long.valueOf(item.getSelltime()) * 1000))
                        .setText(R.id.tv_money, "$" + NumberUtil.keep(item.getDeposit(), 5))
                        .setText(R.id.tv_xia_rate, item.getBuyprice())
                        .setText(R.id.tv_close_rate, item.getSellprice())
                        .setText(R.id.tv_earn, "$" + NumberUtil.keep(item.getProfit(), 5))
                ;
            }
        };
    }

    @Override
    public void initData() {
        // Only the first load passes true for the dialog; pull-to-refresh and load-more pass
        // false.
        mPresenter.getHistoryBean(true, page, size);
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.getHistoryBean(false, page, size);
        });
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getHistoryBean(false, page, size);
        });

    }

    public static HistoryFragment newInstance() {
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void getDataOK(List<HistoryBean> list) {
        if (list == null) return;
        // With size 10, if page 2 returns 4 rows, the 4 are appended and load-more is closed for
        // good; page 1 replaces the whole list instead.
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            if (list.size() < size)
                smartRefreshView.finishLoadMoreWithNoMoreData();
            adapter.addData(list);
        }
    }

    public void stopRefresh() {
        // Ends whichever of refresh or load-more is running; the presenter calls it when each
        // request finishes.
        smartRefreshView.finishRefresh();
        smartRefreshView.finishLoadMore();
    }
}
