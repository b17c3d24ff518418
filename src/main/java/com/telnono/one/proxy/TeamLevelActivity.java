/*
 * Shows the team-level summary screen: today's and total commission, team size, a member count for
 * each of seven levels, and a list of per-level order rows. The presenter's getTeamLevelInfo
 * result comes back through getTeamLevelInfoOK. Its stopRefresh runs when each request finishes. A
 * pair of see/unsee toggles swaps the three headline values for placeholder views. Each of the
 * seven level views opens DetailTeamActivity for its level.
 */
package com.telnono.one.proxy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.common.adapter.slimadapter.IViewInjector;
import com.telnono.common.adapter.slimadapter.SlimAdapter;
import com.telnono.common.adapter.slimadapter.SlimInjector;
import com.telnono.common.util.ClickUtil;
import com.telnono.common.util.NumberUtil;
import com.telnono.lib.base.BaseActivity;
import com.telnono.one.R;
import com.telnono.one.bean.TeamLevelBean;

import java.util.ArrayList;
import java.util.List;

public class TeamLevelActivity extends BaseActivity<TeamLevelPresenter> {

    @BindView(R.id.smartRefreshView)
    SmartRefreshLayout smartRefreshView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_today_commission)
    TextView tvTodayCommission;
    @BindView(R.id.tv_total_commission)
    TextView tvTotalCommission;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;
    @BindView(R.id.tv_num_one)
    TextView tvNumOne;
    @BindView(R.id.tv_num_two)
    TextView tvNumTwo;
    @BindView(R.id.tv_num_three)
    TextView tvNumThree;
    @BindView(R.id.tv_num_four)
    TextView tvNumFour;
    @BindView(R.id.tv_num_five)
    TextView tvNumFive;
    @BindView(R.id.tv_num_six)
    TextView tvNumSix;
    @BindView(R.id.tv_num_seven)
    TextView tvNumSeven;
    @BindView(R.id.tv_see)
    TextView tv_see;
    @BindView(R.id.tv_unsee)
    TextView tv_unsee;
    @BindView(R.id.tv_today_commission_unsee)
    TextView tv_today_commission_unsee;
    @BindView(R.id.tv_total_commission_unsee)
    TextView tv_total_commission_unsee;
    @BindView(R.id.tv_team_num_unsee)
    TextView tv_team_num_unsee;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    /**
     * Built in initView and fed in getTeamLevelInfoOK. The null check there guards against a
     * response arriving before initView has run.
     */
    private SlimAdapter<TeamLevelBean.OrdersBean> slimAdapter;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.view_three)
    View viewThree;
    @BindView(R.id.view_four)
    View viewFour;
    @BindView(R.id.view_five)
    View viewFive;
    @BindView(R.id.view_six)
    View viewSix;
    @BindView(R.id.view_seven)
    View viewSeven;


    @Override
    public int getLayoutId() {
        return R.layout.app_activity_team_level;
    }

    @Override
    public TeamLevelPresenter getPresenter() {
        return new TeamLevelPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText("团队分级");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each order row shows its level, today's and the week's deal counts with a "单" suffix,
        // and today's and the week's assets prefixed with "$ " through NumberUtil.keep with 5.
        slimAdapter = SlimAdapter.create()
                .register(R.layout.item_team_income, new SlimInjector<TeamLevelBean.OrdersBean>() {
                    @Override
                    public void onInject(TeamLevelBean.OrdersBean data, IViewInjector injector, List payloads) {
                        injector
                                .text(R.id.tv_team, data.getLevel())
                                .text(R.id.tv_today_deal, data.getToday_num() + "单")
                                .text(R.id.tv_near_deal, data.getWeek_num() + "单")
                                .text(R.id.tv_today_commission, "$ " + NumberUtil.keep(data.getToday_assets(), 5))
                                .text(R.id.tv_near_commission, "$ " + NumberUtil.keep(data.getWeek_assets(), 5));
                    }
                })
                .attachTo(recyclerView)
                .updateData(new ArrayList<>());
    }

    @Override
    public void initData() {
        // The first load passes true and a pull-to-refresh passes false, so only the first load
        // hands the presenter to its callback.
        mPresenter.getTeamLevelInfo(true);
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            mPresenter.getTeamLevelInfo(false);
        });
        // The seven level views map in order to the level strings "1" through "7" passed to
        // DetailTeamActivity.
        ClickUtil.click(300L, viewOne, () -> DetailTeamActivity.start(this, "1"));
        ClickUtil.click(300L, viewTwo, () -> DetailTeamActivity.start(this, "2"));
        ClickUtil.click(300L, viewThree, () -> DetailTeamActivity.start(this, "3"));
        ClickUtil.click(300L, viewFour, () -> DetailTeamActivity.start(this, "4"));
        ClickUtil.click(300L, viewFive, () -> DetailTeamActivity.start(this, "5"));
        ClickUtil.click(300L, viewSix, () -> DetailTeamActivity.start(this, "6"));
        ClickUtil.click(300L, viewSeven, () -> DetailTeamActivity.start(this, "7"));
        // Hiding swaps each real value for its placeholder. The values use INVISIBLE rather than
        // GONE so they keep their layout space. tv_see becomes GONE while tv_unsee appears in its
        // place.
        ClickUtil.click(300L, tv_see, () -> {
            tv_unsee.setVisibility(View.VISIBLE);
            tv_today_commission_unsee.setVisibility(View.VISIBLE);
            tv_total_commission_unsee.setVisibility(View.VISIBLE);
            tv_team_num_unsee.setVisibility(View.VISIBLE);

            tv_see.setVisibility(View.GONE);
            tvTodayCommission.setVisibility(View.INVISIBLE);
            tvTotalCommission.setVisibility(View.INVISIBLE);
            tvTeamNum.setVisibility(View.INVISIBLE);
        });
        // Exact reverse of the tv_see handler, so repeated taps alternate between the two states.
        ClickUtil.click(300L, tv_unsee, () -> {
            tv_see.setVisibility(View.VISIBLE);
            tv_today_commission_unsee.setVisibility(View.INVISIBLE);
            tv_total_commission_unsee.setVisibility(View.INVISIBLE);
            tv_team_num_unsee.setVisibility(View.INVISIBLE);

            tv_unsee.setVisibility(View.GONE);
            tvTodayCommission.setVisibility(View.VISIBLE);
            tvTotalCommission.setVisibility(View.VISIBLE);
            tvTeamNum.setVisibility(View.VISIBLE);
        });
    }


    /**
     * Opens this screen from any Context with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TeamLevelActivity.class));
    }

    /**
     * A null payload returns early and leaves whatever the views already show.
     */
    @SuppressLint("SetTextI18n")
    public void getTeamLevelInfoOK(TeamLevelBean data) {
        if (data == null)
            return;
        tvTodayCommission.setText("$ " + NumberUtil.keep(data.getToday_assets(), 5));
        tvTotalCommission.setText("$ " + NumberUtil.keep(data.getTotal_assets(), 5));
        tvTeamNum.setText(data.getTeam_num() + "人");
        // The level counts are filled only when exactly seven entries arrive. Entry i goes to
        // level i+1. Any other size, or a null list, leaves the previous counts in place.
        if (data.getTeam() != null && data.getTeam().size() == 7) {
            tvNumOne.setText(data.getTeam().get(0).getNum() + "人");
            tvNumTwo.setText(data.getTeam().get(1).getNum() + "人");
            tvNumThree.setText(data.getTeam().get(2).getNum() + "人");
            tvNumFour.setText(data.getTeam().get(3).getNum() + "人");
            tvNumFive.setText(data.getTeam().get(4).getNum() + "人");
            tvNumSix.setText(data.getTeam().get(5).getNum() + "人");
            tvNumSeven.setText(data.getTeam().get(6).getNum() + "人");
        }
        // A null orders list keeps the rows already shown. A non-null list replaces them entirely.
        if (data.getOrders() != null) {
            if (slimAdapter != null) {
                slimAdapter.updateData(data.getOrders());
            }
        }

    }

    /**
     * Called from the presenter's onFinish after every request. The null check covers views
     * already cleared by unbind. The isRefreshing check limits finishRefresh to a refresh that is
     * still running.
     */
    public void stopRefresh() {
        if (smartRefreshView != null) {
            if (smartRefreshView.isRefreshing()) {
                smartRefreshView.finishRefresh();
            }
        }
    }
}
