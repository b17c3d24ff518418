/*
 * Lists JIE_HUI or GOU_HUI records, chosen by the "type" extra that start puts in the intent, with
 * pull-to-refresh and paged load-more. initView reads the type, sets the title and builds the list
 * with its row binding. initData fires the first page request and wires the refresh and load-more
 * listeners. The presenter answers through getRecordOK, which replaces or appends rows depending
 * on the page counter p, and through stopRefresh; on a failed load-more it steps p back.
 */
package com.telnono.one.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.bulong.rudeness.RudenessScreenHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnono.common.adapter.slimadapter.SlimAdapter;
import com.telnono.common.base.App;
import com.telnono.common.box.decoration.DividerLineItemDecoration;
import com.telnono.lib.Constans;
import com.telnono.lib.adapter.BaseAdapter;
import com.telnono.lib.adapter.ViewHolder;
import com.telnono.lib.base.BaseActivity;
import com.telnono.one.R;
import com.telnono.one.bean.ListHuiBean;

import java.util.HashMap;
import java.util.List;

public class RecordHuiActivity extends BaseActivity<RecordHuiPresenter> {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshView)
    SmartRefreshLayout smartRefreshView;
    private BaseAdapter<ListHuiBean> adapter;
    /**
     * Page counter starting at 1. Refresh resets it to 1, load-more raises it before the request,
     * and the presenter lowers it again when a request for a page above 1 fails. getRecordOK reads
     * it to choose between replacing and appending rows.
     */
    int p = 1;
    private int size = 10;
    /**
     * Must be present in the intent, since every branch calls equals on it. A value matching
     * neither constant makes no request and leaves the title unset.
     */
    private String type;
    private SlimAdapter<String> slimAdapter;

    @Override
    public RecordHuiPresenter getPresenter() {
        return new RecordHuiPresenter();
    }

    @Override
    public void initData() {
        // Only this first request asks for a loading indicator; refresh and load-more pass false.
        if (type.equals(Constans.JIE_HUI)) {
            mPresenter.getJieHuiRecord(true, p, size);
        } else if (type.equals(Constans.GOU_HUI)) {
            mPresenter.getGouHuiRecord(true, p, size);
        }
        smartRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                p = 1;
                if (type.equals(Constans.JIE_HUI)) {
                    mPresenter.getJieHuiRecord(false, p, size);
                } else if (type.equals(Constans.GOU_HUI)) {
                    mPresenter.getGouHuiRecord(false, p, size);

                }
            }
        });
        smartRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, with pages 1 and 2 shown, p becomes 3 and page 3 is requested. If
                // that fails, the presenter puts p back to 2, so the next load-more asks for page
                // 3 again.
                p++;
                if (type.equals(Constans.JIE_HUI)) {
                    mPresenter.getJieHuiRecord(false, p, size);
                } else if (type.equals(Constans.GOU_HUI)) {
                    mPresenter.getGouHuiRecord(false, p, size);
                }
            }
        });
    }

    @Override
    public void initView() {

        type = getIntent().getStringExtra("type");

       if (type.equals(Constans.JIE_HUI)) {
            tvTitle.setText("结汇记录");
        } else if (type.equals(Constans.GOU_HUI)) {
            tvTitle.setText("购汇记录");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerLineItemDecoration(this)
                .setPaintColor(ContextCompat.getColor(this, R.color.divide))
                .setPaintWidth((int) RudenessScreenHelper.dp2px(this, 1.0f))
                .setLeftPadding((int) RudenessScreenHelper.dp2px(this, 15))
                .setFirstDraw(false)
                .setLastDraw(false)
                .setRightPadding((int) RudenessScreenHelper.dp2px(this, 15)));

        // Row status labels for JIE_HUI records, keyed by the state string. A state missing from
        // this map gives null as the label.
        HashMap<String, String> status = new HashMap<>();
        status.put("1", "待审核");
        status.put("2", "到账中");
        status.put("3", "已拒绝");
        status.put("4", "已到账");
        status.put("5", "失败");

        HashMap<String, String> gouhuiStatus = new HashMap<>();
        gouhuiStatus.put("1", "待支付");
        gouhuiStatus.put("2", "已支付");
        gouhuiStatus.put("3", "待审核");
        gouhuiStatus.put("4", "未通过");
        gouhuiStatus.put("5", "已通过");

        adapter = new BaseAdapter<ListHuiBean>(R.layout.item_record_hui, null, recyclerView, true) {
            @Override
            public void bind(ViewHolder holder, ListHuiBean item) {
                // JIE_HUI rows show "-$" plus the actual amount in the theme colour, and other
                // rows show "+$" plus the price in color_red. With an actual of "50.00", the
                // amount reads "-$50.00".
                holder.setText(R.id.tv_msg, item.getMemo())
                        .setText(R.id.tv_date, item.getAddtime())
                        .setTextColor(R.id.tv_money, ContextCompat.getColor(App.INSTANCE, type.equals(Constans.JIE_HUI) ? R.color.theme : R.color.color_red))
                        .setText(R.id.tv_money, type.equals(Constans.JIE_HUI) ? "-$" + item.getActual() : "+$" + item.getPrice())
                        .setText(R.id.tv_status, type.equals(Constans.JIE_HUI) ? status.get(item.getState()) : gouhuiStatus.get(item.getState()));
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_record_hui;
    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, RecordHuiActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * A null list changes nothing. With p at 1 the rows are replaced, otherwise they are appended,
     * so a refresh must reset p before its response arrives, as onRefresh does.
     */
    public void getRecordOK(List<ListHuiBean> data) {
        if (data == null) {
            return;
        }
        if (p == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }

    /**
     * Ends both indicators, whichever one is running; the presenter calls this when any request
     * finishes.
     */
    public void stopRefresh() {
        smartRefreshView.finishRefresh();
        smartRefreshView.finishLoadMore();
    }
}
