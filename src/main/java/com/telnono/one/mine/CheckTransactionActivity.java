/*
 * Shows the user's transaction history for a date range in a list that can be pulled to refresh
 * and paged by loading more. The range starts as the past month. Either end can be changed with a
 * date picker, which reloads page 1. CheckTransactionPresenter fetches each page and calls back
 * getDataOK with the rows and stopRefresh when the request ends. The presenter also reads and
 * lowers the shared page counter when a load-more fails.
 */
package com.telnono.one.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airsaid.pickerviewlibrary.TimePickerView;
import com.bulong.rudeness.RudenessScreenHelper;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.common.base.App;
import com.telnono.common.box.decoration.DividerLineItemDecoration;
import com.telnono.common.util.ClickUtil;
import com.telnono.common.util.NumberUtil;
import com.telnono.common.util.TimeFormatUtil;
import com.telnono.lib.adapter.BaseAdapter;
import com.telnono.lib.adapter.ViewHolder;
import com.telnono.lib.base.BaseActivity;
import com.telnono.one.R;
import com.telnono.one.bean.HistoryBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CheckTransactionActivity extends BaseActivity<CheckTransactionPresenter> {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshView)
    SmartRefreshLayout smartRefreshView;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_check_transaction;
    }

    /**
     * The query range, sent as strings to every request from the picker, refresh and load-more, so
     * all of them query the same range.
     */
    private String startTime;
    private String endTime;
    private BaseAdapter<HistoryBean> adapter;
    /**
     * Page numbers start at 1 and size is rows per request. The field is package-visible because
     * the presenter steps it back after a failed load-more.
     */
    int page = 1;
    private int size = 10;

    @Override
    public CheckTransactionPresenter getPresenter() {
        return new CheckTransactionPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText("交易查询");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerLineItemDecoration(this)
                .setPaintColor(Color.TRANSPARENT)
                .setPaintWidth((int) RudenessScreenHelper.dp2px(this, 10))
                .setFirstDraw(true)
                .setLastDraw(true));
        // Each row shows times, direction, cycle, amounts and rates for one HistoryBean.
        adapter = new BaseAdapter<HistoryBean>(R.layout.item_check_transaction, null, recyclerView, true) {
            @Override
            public void bind(ViewHolder holder, HistoryBean data) {
                // addtime and selltime are seconds held as strings and are multiplied into
                // milliseconds before formatting, so "60" becomes 60000. An otype of "1" picks the
                // red colour and the first status text, and any other value picks the theme
                // colour.
                holder.setText(R.id.tv_look_time, TimeFormatUtil.formatE(Long.valueOf(data.getAddtime()) * 1000))
                        .setText(R.id.tv_status, "1".equals(data.getOtype()) ? "买涨" : "买跌")
                        .setTextColor(R.id.tv_status, ContextCompat.getColor(App.INSTANCE, "1".equals(data.getOtype()) ? R.color.color_red : R.color.theme))
                        .setText(R.id.tv_cycle, data.getCycle_time() + "s")
                        .setText(R.id.tv_close_time, TimeFormatUtil.formatE(Long.valueOf(data.getSelltime()) * 1000))
                        .setText(R.id.tv_money, "$" + NumberUtil.keep(data.getTotalprice(), 5))
                        .setText(R.id.tv_xia_rate, data.getBuyprice())
                        .setText(R.id.tv_close_rate, data.getSellprice())
                        .setText(R.id.tv_earn, "$" + NumberUtil.keep(data.getProfit(), 5));
            }
        };

    }

    @Override
    public void initData() {
        // Runs the first load before the listeners are wired. It uses page as it stands, which is
        // 1 on a fresh screen.
        startTime();

        ClickUtil.click(llStart, () -> startTime(true, tvStartTime));
        ClickUtil.click(llEnd, () -> startTime(false, tvEndTime));

        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes getDataOK replace the list rather than append to it.
            page = 1;
            mPresenter.getHistoryBean(false, startTime, endTime, page, size);
        });
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            // The counter is raised before the request, so page 2 asks for page 3. getDataOK then
            // appends because page is no longer 1.
            page++;
            mPresenter.getHistoryBean(false, startTime, endTime, page, size);
        });
    }

    /**
     * Opens a year-month-day picker for one end of the range and writes the chosen day into tv and
     * the matching field.
     */
    public void startTime(boolean isStartTime, TextView tv) {
        TimePickerView timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String time = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                tv.setText(time);
                if (isStartTime) {
                    startTime = time;
                } else {
                    endTime = time;
                    // The label and endTime already hold the new day here, so a failed order check
                    // only skips the reload.
                    boolean trueDateTwo = TimeFormatUtil.isTrueDateTwo(startTime, endTime);
                    if (!trueDateTwo) {
                        ToastUtils.show("截止日期小于起始日期，请重新选择");
                        return;
                    }
                }
                // A new range always starts over at page 1 and shows the progress dialog (isDialog
                // true), unlike refresh and load-more.
                page = 1;
                mPresenter.getHistoryBean(true, startTime, endTime, page, size);
            }
        });
        timePickerView.show();
    }

    public void startTime() {
        endTime = TimeFormatUtil.getCurrentDate(TimeFormatUtil.FORMAT_B);
        Calendar c = Calendar.getInstance();
        // 默认起始日期为一个月前
        c.add(Calendar.MONTH, -1);
        startTime = TimeFormatUtil.getDateFormat(c.getTime(), TimeFormatUtil.FORMAT_B);
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        mPresenter.getHistoryBean(false, startTime, endTime, page, size);
    }

    /**
     * Called with the rows of one page. Null leaves the list untouched, page 1 replaces the rows,
     * and any later page is appended.
     */
    public void getDataOK(List<HistoryBean> data) {
        if (data == null) {
            return;
        }
        if (page == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }

    /**
     * The presenter's single finish callback serves both gestures, so both indicators are stopped.
     */
    public void stopRefresh() {
        smartRefreshView.finishRefresh();
        smartRefreshView.finishLoadMore();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CheckTransactionActivity.class));
    }

}
