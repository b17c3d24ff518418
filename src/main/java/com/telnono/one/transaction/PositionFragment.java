/*
 * Shows the open positions as a list whose rows count down to expiry. Pages come from
 * PositionPresenter into getDataOK, while refresh and load-more change page as in the history
 * list. A one-second interval started in initData decrements every row's cycle_time and removes
 * rows at zero. RxBus price events rewrite every row's current price, and the adapter redraws
 * after each tick or price. initView must run before initData, because it creates the
 * CompositeDisposable that holds the interval until onDestroy clears it.
 */
package com.telnono.one.transaction;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bulong.rudeness.RudenessScreenHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.common.base.App;
import com.telnono.common.box.decoration.DividerLineItemDecoration;
import com.telnono.common.rxbus2.RxBus;
import com.telnono.common.rxbus2.Subscribe;
import com.telnono.common.rxbus2.ThreadMode;
import com.telnono.common.util.NumberUtil;
import com.telnono.common.util.RxSchedulersHelper;
import com.telnono.common.util.TimeFormatUtil;
import com.telnono.lib.adapter.BaseAdapter;
import com.telnono.lib.adapter.ViewHolder;
import com.telnono.lib.base.BaseFragment;
import com.telnono.lib.bean.CoinBean;
import com.telnono.one.R;
import com.telnono.one.bean.PositionBean;
import com.telnono.one.util.ArithUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PositionFragment extends BaseFragment<PositionPresenter> {

    @BindView(R.id.smartRefreshView)
    SmartRefreshLayout smartRefreshView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseAdapter<PositionBean> adapter;
    /**
     * Page of the last request, shared with PositionPresenter, which lowers it after a failed
     * load-more.
     */
    int page = 1;
    /**
     * Rows per page; a later page that arrives with fewer ends load-more.
     */
    private int size = 20;


    @Override
    public int getLayoutId() {
        return R.layout.app_fragment_position;
    }

    @Override
    public PositionPresenter getPresenter() {
        return new PositionPresenter();
    }

    public PositionFragment() {
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skips the reload while no presenter exists yet; once visible, it reloads from page 1
        // with the dialog.
        if (isVisibleToUser && mPresenter != null) {
            page = 1;
            mPresenter.getPositonRecord(true, page, size);
        }
    }

    @Override
    public void initView() {
        // Registers for RxBus so upDate and busMessage receive events; the disposable set must
        // exist before the interval in initData subscribes.
        RxBus.getDefault().register(this);
        compositeDisposable = new CompositeDisposable();
        recyclerView.setLayoutManager(new LinearLayoutManager(App.INSTANCE));
        recyclerView.addItemDecoration(new DividerLineItemDecoration(App.INSTANCE).setPaintColor(Color.TRANSPARENT).setPaintWidth((int) RudenessScreenHelper.dp2px(App.INSTANCE, 10)).setFirstDraw(true).setLastDraw(true));

        adapter = new BaseAdapter<PositionBean>(R.layout.item_position, null, recyclerView, true) {
            @Override
            public void bind(ViewHolder holder, PositionBean item) {
                // Both price views are fetched so that their visibility can be reset on every bind
                // below, since rows are recycled.
                TextView tvCountDown = holder.getView(R.id.tv_count_down);
                TextView tv_new_rate = holder.getView(R.id.tv_new_rate);
                TextView tv_feng_rate = holder.getView(R.id.tv_feng_rate);

                holder.setText(R.id.tv_status, ("1".equals(item.getOtype())) ? "买涨" : "买跌")
                        .setTextColor(R.id.tv_status, ContextCompat.getColor(App.INSTANCE, ("1".equals(item.getOtype()) ? R.color.color_red : R.color.theme)))
                        .setText(R.id.tv_look_time, TimeFormatUtil.formatE(Long.valueOf(item.getAddtime()) * 1000))
                        .setText(R.id.tv_new_rate, NumberUtil.keep(item.getNowPrice(), 5))
                        .setText(R.id.tv_earn, Float.valueOf(item.getNowPrice()) < Float.valueOf(item.getBuyprice())
                                ? "$ " + "0.00000"
                                : "$ " + NumberUtil.keep((float) ArithUtil.mul(Double.valueOf(item.getLeverage()), Double.valueOf(item.getDeposit())), 5)
                        )
                        .setText(R.id.tv_xia_rate, item.getBuyprice())
                        .setText(R.id.tv_money, "$ " + NumberUtil.keep(item.getDeposit(), 5))
                        .setText(R.id.tv_count_down, item.getCycle_time() + "s");

                // with risk control active, the last seconds show a fixed sell price instead of the live one;
                // a recycled row starts from the live one
                tv_new_rate.setVisibility(View.VISIBLE);
                tv_feng_rate.setVisibility(View.GONE);
                // cycle_time values "3", "2" and "1" map to sellprice1, sellprice2 and sellprice3
                // in that order, so with 2 seconds left the row shows sellprice2; any other value
                // keeps the live price. getFengkong_start and getCycle_time must not return null
                // here.
                if(item.getFengkong_start().equals("1")){

                    if(item.getCycle_time().equals("3")){
                        tv_new_rate.setVisibility(View.GONE);
                        tv_feng_rate.setVisibility(View.VISIBLE);
                        tv_feng_rate.setText(NumberUtil.keep(item.getSellprice1(), 5));
                    }
                    if(item.getCycle_time().equals("2")){
                        tv_new_rate.setVisibility(View.GONE);
                        tv_feng_rate.setVisibility(View.VISIBLE);
                        tv_feng_rate.setText(NumberUtil.keep(item.getSellprice2(), 5));
                    }
                    if(item.getCycle_time().equals("1")){
                        tv_new_rate.setVisibility(View.GONE);
                        tv_feng_rate.setVisibility(View.VISIBLE);
                        tv_feng_rate.setText(NumberUtil.keep(item.getSellprice3(), 5));
                    }


                }

            }
        };
    }

    @Override
    public void initData() {

        // Page 1 loads with the dialog; pull-to-refresh resets to page 1 and load-more moves to
        // the next page, both without it.
        mPresenter.getPositonRecord(true, page, size);
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.getPositonRecord(false, page, size);
        });
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getPositonRecord(false, page, size);
        });

        // counts every position's remaining seconds down once per second and drops expired ones
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept so onDestroy can dispose it;
                        // compositeDisposable is null unless initView has run.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Works on the adapter's own list, so removals take effect directly in
                        // what is displayed.
                        if(adapter!=null && adapter.getData().size()>0){

                            for (Iterator<PositionBean> iterator = adapter.getData().iterator(); iterator.hasNext(); ) {
                                PositionBean item = iterator.next();
                                String cycle_time = item.getCycle_time();

                                // A row is removed only on the tick after it reaches "0": "1"
                                // becomes "0" on one tick and is dropped on the next.
                                if(item.getCycle_time().equals("0")){
                                    iterator.remove();
                                }
                                // Decrements by one per tick, e.g. "30" becomes "29".
                                item.setCycle_time(""+ (Integer.valueOf(cycle_time) - 1));
                            }

                            // Redraws all rows once per tick, after every row has changed.
                            adapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    private CompositeDisposable compositeDisposable;
    private Map<Integer, double[]> times = new HashMap<>();

    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();

    /**
     * Called by RxBus on the main thread with each CoinBean posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(CoinBean bean) {
        // Only events whose code is "USDCNY" change prices, and the same price is written to every
        // position.
        if (bean.getCode().equals("USDCNY")) {
            if (adapter.getData().size() > 0) {
                for (PositionBean item : adapter.getData()
                        ) {
                    item.setNowPrice(bean.getPrice());
                }
                isCountDown = 1;
                adapter.notifyDataSetChanged();

            }
        }
    }

    private String busMessage;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void busMessage(String busMessage) {
       this.busMessage = busMessage;
    }
    public static PositionFragment newInstance() {
        PositionFragment fragment = new PositionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the interval so it stops touching the adapter after the fragment is gone.
        compositeDisposable.clear();
    }

    private int isCountDown;

    /**
     * Positions with zero seconds left are dropped before display. Page 1 replaces the list; a
     * later page is appended, and a short one ends the loading.
     */
    public void getDataOK(List<PositionBean> list) {
        if (list == null) return;
        // A page is short by what the server sent, before the expired ones are dropped.
        int sent = list.size();
        // Rows already at "0" are dropped before display so they do not show for a tick before the
        // interval removes them.
        for (Iterator<PositionBean> iterator = list.iterator(); iterator.hasNext(); ) {
            PositionBean item = iterator.next();
            if (item.getCycle_time().equals("0")) {
                iterator.remove();
            }
        }
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            // Example: with size 20, page 2 arrives with 20 rows of which 3 are expired. sent is
            // 20, so load-more stays open while 17 rows are appended.
            if (sent < size)
                smartRefreshView.finishLoadMoreWithNoMoreData();
            else
                smartRefreshView.finishLoadMore();
            adapter.addData(list);
        }

    }


    /**
     * The view may already be unbound when a response arrives, hence the null check; getDataOK
     * finishes a load-more that succeeds, and this one that fails.
     */
    public void stopRefresh() {
        if (smartRefreshView != null)
            if (smartRefreshView.isRefreshing()) {
                smartRefreshView.finishRefresh();
            } else {
                smartRefreshView.finishLoadMore();
            }

    }


    /**
     * Counts countDownTime down to 0 once a second, e.g. time(3) emits 3, 2, 1, 0 and completes,
     * since take keeps countDownTime + 1 ticks starting at 0.
     */
    public Observable<Long> time(Long countDownTime) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countDownTime + 1)
                .compose(RxSchedulersHelper.io_main())
                .map(aLong -> countDownTime - aLong);
    }

}
