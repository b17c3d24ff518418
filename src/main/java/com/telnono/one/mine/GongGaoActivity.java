/*
 * Shows a paged list of announcements with pull-to-refresh and load-more, each row opening
 * DetailGonggaoActivity by id. The page field is shared with GongGaoPresenter: the activity sets
 * it before each request, the presenter steps it back when a later page fails, and
 * getGonggaoListOK reads it to choose between replacing and appending. stopRefresh is called after
 * every request ends.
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
import com.telnono.common.box.decoration.DividerLineItemDecoration;
import com.telnono.lib.adapter.BaseAdapter;
import com.telnono.lib.adapter.ViewHolder;
import com.telnono.lib.base.BaseActivity;
import com.telnono.one.R;
import com.telnono.one.bean.GonggaoBean;

import java.util.List;

public class GongGaoActivity extends BaseActivity<GongGaoPresenter> {
    @BindView(R.id.tvTitle)
    TextView tvTitle;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshView)
    SmartRefreshLayout smartRefreshView;
    private BaseAdapter<GonggaoBean> adapter;
    /**
     * Package-private so GongGaoPresenter can decrement it on error. It always holds the page
     * number of the last request.
     */
    int page = 1;
    private int size = 10;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_gong_gao;
    }


    @Override
    public GongGaoPresenter getPresenter() {
        return new GongGaoPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText("平台公告");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerLineItemDecoration(this)
                .setLeftPadding((int) RudenessScreenHelper.dp2px(this, 15))
                .setFirstDraw(false)
                .setLastDraw(false)
                .setRightPadding((int) RudenessScreenHelper.dp2px(this, 15))
                .setPaintWidth((int) RudenessScreenHelper.dp2px(this, 1))
                .setPaintColor(ContextCompat.getColor(this, R.color.divide)));
        // The adapter starts with null data and is filled by getGonggaoListOK.
        adapter = new BaseAdapter<GonggaoBean>(R.layout.item_gonggao, null, recyclerView, true) {
            @Override
            public void bind(ViewHolder holder, GonggaoBean bean) {

                holder.setText(R.id.tv_title, bean.getTitle())
                        .setOnClickListener(R.id.gonggao, view -> {
                            DetailGonggaoActivity.start(GongGaoActivity.this,bean.getId());
                        })
                        .setText(R.id.tv_date, bean.getCreate_time())
                ;

            }
        };

    }

    @Override
    public void initData() {
        // Only the first load passes true, so only it hands the presenter to the callback. Refresh
        // and load-more pass false.
        mPresenter.getGonggaoList(true, page, size);
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            // The assignment resets the field to 1 before the call, so getGonggaoListOK sees page
            // 1 and replaces the list.
            mPresenter.getGonggaoList( false,page = 1, size);
        });
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            // The pre-increment changes the field before the call. From page 1, load-more requests
            // page 2, and the response is then appended.
            mPresenter.getGonggaoList( false,++page, size);
        });




    }

    public static void start(Context context){
        context.startActivity(new Intent(context,GongGaoActivity.class));
    }

    /**
     * A null list is ignored. For page 1 the adapter data is replaced, and for any later page the
     * rows are appended. page is read when the response arrives, not when the request is sent.
     */
    public void getGonggaoListOK(List<GonggaoBean> list) {
        if (list == null) {
            return;
        }
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    /**
     * Both indicators are finished whichever one started, because the presenter calls this for
     * every request.
     */
    public void stopRefresh() {
        smartRefreshView.finishRefresh();
        smartRefreshView.finishLoadMore();
    }
}
