/*
 * Shows a paged list of team members for one level, which arrives as a numeric string extra and
 * appears as Chinese numerals in the title. DetailTeamPresenter fetches the pages, then calls
 * getLevelOK to fill the list and stopRefresh to end the pull indicators. The page field is shared
 * state. Pull-to-refresh resets it to 1, load-more raises it, and the presenter lowers it when a
 * later page fails. getLevelOK reads it to decide whether to replace or append rows.
 */
package com.telnono.one.proxy;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.common.util.CheckUtil;
import com.telnono.lib.adapter.BaseAdapter;
import com.telnono.lib.adapter.ViewHolder;
import com.telnono.lib.base.BaseActivity;
import com.telnono.lib.util.HideUtil;
import com.telnono.one.R;
import com.telnono.one.bean.LevelBean;

import java.util.List;

public class DetailTeamActivity extends BaseActivity<DetailTeamPresenter> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshView)
    SmartRefreshLayout smartRefreshView;
    private BaseAdapter<LevelBean> adapter;
    /**
     * Package-visible so DetailTeamPresenter can decrement it after a failed load-more.
     */
    int page=1;
    private int size=10;
    private String level;

    @Override
    public DetailTeamPresenter getPresenter() {
        return new DetailTeamPresenter();
    }

    @Override
    public void initView() {
        // The extra must hold a decimal integer string, because Integer.valueOf throws
        // NumberFormatException for null or non-numeric text.
        level = getIntent().getStringExtra("level");
        tvTitle.setText(int2chineseNum(Integer.valueOf(level)) +"级团队详情");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseAdapter<LevelBean>(R.layout.item_team_detail,null,recyclerView,true){

            @Override
            public void bind(ViewHolder holder, LevelBean obj) {
                // Numbers that CheckUtil.isMobile accepts are masked by HideUtil; any other value
                // is shown as received.
                holder.setText(R.id.tv_mobile, CheckUtil.isMobile(obj.getMobile())? HideUtil.getPhoneHide(obj.getMobile()):obj.getMobile())
                        .setText(R.id.tv_date,obj.getReg_time());
            }
        };

    }

    @Override
    public void initData() {
        // Only the first load passes true, so only it hands the presenter to JsonCallBack; the
        // pull gestures pass false.
        mPresenter.getLevelList(true,page, size, level);
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page=1;
            mPresenter.getLevelList(false,page, size, level);
        });
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getLevelList(false,page, size, level);

        });
    }

    /**
     * Callers must pass the level as a digit string, since initView parses it with
     * Integer.valueOf.
     */
    public static void start(Context context,String level){
        Intent i=new Intent(context,DetailTeamActivity.class);
        i.putExtra("level",level);
        context.startActivity(i);
    }

    /**
     * Builds the numeral from right to left, prefixing each decimal digit's character plus the
     * unit for its position, and then the regex chain tidies the zeros. Example, 105: the digits
     * 5, 0, 1 give "一百零十五", and the first replacement turns it into "一百零五". Zero or negative input
     * skips the loop and returns an empty string.
     */
    public static String int2chineseNum(int num) {
        String[] chineseNumber = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] units = new String[]{"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
        String chineseNum = "";
        int index = 0;
        while (num > 0) {
            int v = num % 10;
            chineseNum = chineseNumber[v] + units[index] + chineseNum;
            ++index;
            num = num / 10;
        }
        // "零"后不带单位, "万"、"亿"前的"零"去掉, 连续的"零"只保留一个, 结尾的"零"去掉
        return chineseNum.replaceAll("零[千百十]", "零")
                .replaceAll("零+万", "万")
                .replaceAll("零+亿", "亿")
                .replaceAll("亿万", "亿零")
                .replaceAll("零+", "零")
                .replaceAll("零$", "");
    }

    /**
     * A null list leaves the current rows untouched.
     */
    public void getLevelOK(List<LevelBean> levelBeans){
        if (levelBeans==null)return;
        // page is 1 after the first load or a refresh, so the rows are replaced; any higher page
        // appends.
        if (page==1){
            adapter.setNewData(levelBeans);
        }else {
            adapter.addData(levelBeans);
        }
    }

    /**
     * Ends both indicators, so it works whichever gesture started the request.
     */
    public void stopRefresh() {
        smartRefreshView.finishRefresh();
        smartRefreshView.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_detail_team;
    }

}
