/*
 * Shows a paged list of dividend records, titled and fetched according to the type extra it is
 * started with. start puts the type into the Intent. initView reads it, sets the title and builds
 * the list with its divider lines. initData loads the first page and hooks pull-to-refresh and
 * load-more to the presenter. The page field is shared with DividendPresenter, which lowers it
 * after a failed load-more, and getDataOK uses it to choose between replacing and appending rows.
 */
package com.telnono.one.banker;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.bulong.rudeness.RudenessScreenHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.common.box.decoration.DividerLineItemDecoration;
import com.telnono.lib.Constans;
import com.telnono.lib.adapter.BaseAdapter;
import com.telnono.lib.adapter.ViewHolder;
import com.telnono.lib.base.BaseActivity;
import com.telnono.one.R;
import com.telnono.one.bean.DividendListBean;

import java.util.List;

public class DividendActivity extends BaseActivity<DividendPresenter> {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshView)
    SmartRefreshLayout smartRefreshView;
    /**
     * Page last asked for; 1 means incoming rows replace the list rather than extend it.
     */
    int page = 1;
    private String type;
    private BaseAdapter<DividendListBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_dividend;
    }

    @Override
    public DividendPresenter getPresenter() {
        return new DividendPresenter();
    }

    @Override
    public void initView() {
        // Requires the type extra, so open this screen through start; a type matching neither
        // constant leaves the title as laid out.
        type = getIntent().getStringExtra("type");
        if (type.equals(Constans.DIVIDEND_HISTORY)) {
            tvTitle.setText("历史分红");
        } else if (type.equals(Constans.DIVIDEND_TODY)) {
            tvTitle.setText("当日分红");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Dividers are 1dp lines inset 15dp on each side, with first and last drawing turned off.
        recyclerView.addItemDecoration(new DividerLineItemDecoration(this)
                .setRightPadding((int) RudenessScreenHelper.dp2px(this, 15))
                .setLeftPadding((int) RudenessScreenHelper.dp2px(this, 15))
                .setFirstDraw(false)
                .setLastDraw(false)
                .setPaintWidth((int) RudenessScreenHelper.dp2px(this, 1))
                .setPaintColor(ContextCompat.getColor(this, R.color.divide)));
        // Starts with no data; rows arrive only through getDataOK.
        adapter = new BaseAdapter<DividendListBean>(R.layout.item_dividend, null, recyclerView, true) {
            @Override
            public void bind(ViewHolder holder, DividendListBean bean) {
                holder.setText(R.id.tv_msg, bean.getMemo())
                        .setText(R.id.tv_date, bean.getAddtime())
                        .setText(R.id.tv_money, "$" + bean.getPrice());
            }
        };
    }

    @Override
    public void initData() {
        // The first page is asked for before the listeners are attached.
        mPresenter.getData(type, page);
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes getDataOK replace the rows.
            page = 1;
            mPresenter.getData(type, page);
        });
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the call; the presenter steps it back if this page fails, so the next
            // load-more asks for the same page again.
            page++;
            mPresenter.getData(type, page);
        });
    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, DividendActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * A null list leaves the rows as they are. For a page of 1 all rows are replaced; for a page
     * of 3 the new rows are appended after the existing ones.
     */
    public void getDataOK(List<DividendListBean> data) {
        if (data == null) return;
        if (page == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }

    /**
     * Both indicators are stopped because the caller does not say which one started.
     */
    public void stopRefresh() {
        smartRefreshView.finishRefresh();
        smartRefreshView.finishLoadMore();
    }
}
