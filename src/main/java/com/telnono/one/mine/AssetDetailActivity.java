/*
 * Shows a paged list of fund records with pull-to-refresh and load-more. initView sets up the list
 * and adapter, initData asks AssetDetailPresenter for page 1 and wires the refresh gestures, and
 * the presenter calls back getAssetRecordOK with rows and stopRefresh when each request ends. The
 * page field is shared: refresh resets it, load-more raises it, and the presenter lowers it after
 * a failed load-more.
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
import com.telnono.common.base.App;
import com.telnono.common.box.decoration.DividerLineItemDecoration;
import com.telnono.lib.adapter.BaseAdapter;
import com.telnono.lib.adapter.ViewHolder;
import com.telnono.lib.base.BaseActivity;
import com.telnono.one.R;
import com.telnono.one.bean.AssetListBean;

import java.util.List;

public class AssetDetailActivity extends BaseActivity<AssetDetailPresenter> {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshView)
    SmartRefreshLayout smartRefreshView;

    private BaseAdapter<AssetListBean> adapter;

    /**
     * Package-visible so AssetDetailPresenter can step it back on error. getAssetRecordOK also
     * reads it to decide whether results replace the list or extend it.
     */
    int page = 1;
    private int size = 10;

    @Override
    public AssetDetailPresenter getPresenter() {
        return new AssetDetailPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText("资金明细");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerLineItemDecoration(this)
        .setRightPadding((int) RudenessScreenHelper.dp2px(this,15))
                .setLeftPadding((int) RudenessScreenHelper.dp2px(this,15))
                .setFirstDraw(false)
                .setLastDraw(false)
                .setPaintWidth((int) RudenessScreenHelper.dp2px(this,1))
                .setPaintColor(ContextCompat.getColor(this,R.color.divide)));

        // Built with no initial data, so rows arrive only through getAssetRecordOK.
        adapter = new BaseAdapter<AssetListBean>(R.layout.item_asset_detail,null,recyclerView,true) {
            @Override
            public void bind(ViewHolder holder, AssetListBean item) {
                    // The sign is read from the price text: "-12.5" shows as "-$12.5" in the theme
                    // colour, while "12.5" shows as "+$12.5" in red. replace changes every minus
                    // sign, not just the first.
                    holder.setText(R.id.tv_msg,item.getMemo())
                    .setText(R.id.tv_time,item.getAddtime())
                            .setTextColor(R.id.tv_money, ContextCompat.getColor(App.INSTANCE,item.getPrice().contains("-")? R.color.theme : R.color.color_red))
                    .setText(R.id.tv_money,item.getPrice().contains("-")? item.getPrice().replace("-","-$"):"+$" +  item.getPrice());
            }
        };
    }

    @Override
    public void initData() {
        mPresenter.getAssetRecord(page,size);

        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.getAssetRecord(page,size);
        });

        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request so the response is appended; AssetDetailPresenter lowers
            // it again if the request fails.
            page++;
            mPresenter.getAssetRecord(page,size);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_asset_detail;
    }

    public void stopRefresh(){
        smartRefreshView.finishRefresh();
        smartRefreshView.finishLoadMore();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AssetDetailActivity.class);
        context.startActivity(starter);
    }

    public void getAssetRecordOK(List<AssetListBean> lists) {
        // Compares against the current page, so a refresh (page 1) swaps in the new list and any
        // later page is appended.
        if(page == 1){
            adapter.setNewData(lists);
        }else{
            adapter.addData(lists);
        }
    }
}
