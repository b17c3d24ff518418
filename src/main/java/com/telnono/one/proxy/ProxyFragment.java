/*
 * Shows a dashboard with a profile header, commission and team totals, and a paged ranking list,
 * fed by ProxyPresenter through getProxyBeanOK and stopRefresh. The signed-in user comes from an
 * injected UserViewModel, whose LiveData drives the header. page is shared by the refresh,
 * load-more and visibility callbacks and by getProxyBeanOK, which uses it to replace or append
 * ranking rows. Tapping the eye icon swaps each amount for its masked twin and back again.
 */
package com.telnono.one.proxy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.common.base.App;
import com.telnono.common.util.ClickUtil;
import com.telnono.common.util.ImageUtil;
import com.telnono.common.util.NumberUtil;
import com.telnono.lib.adapter.BaseAdapter;
import com.telnono.lib.adapter.ViewHolder;
import com.telnono.lib.base.BaseFragment;
import com.telnono.lib.bean.UserData;
import com.telnono.lib.model.room.UserViewModel;
import com.telnono.lib.util.HideUtil;
import com.telnono.one.R;
import com.telnono.one.bean.ProxyBean;
import com.telnono.one.component.DaggerUserDataComponent;

import java.util.HashMap;

import javax.inject.Inject;

public class ProxyFragment extends BaseFragment<ProxyPresenter> {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.smartRefreshView)
    SmartRefreshLayout smartRefreshView;
    @BindView(R.id.tv_today_commission)
    TextView tvTodayCommission;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;
    @BindView(R.id.iv_see_money)
    ImageView iv_see_money;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.tv_commission_unsee)
    TextView tv_commission_unsee;
    @BindView(R.id.tv_today_commission_unsee)
    TextView tv_today_commission_unsee;
    @BindView(R.id.tv_team_num_unsee)
    TextView tv_team_num_unsee;
    @BindView(R.id.tv_today_commission1_unsee)
    TextView tv_today_commission1_unsee;
    @BindView(R.id.tv_today_team_unsee)
    TextView tv_today_team_unsee;
    @BindView(R.id.tv_team_level)
    TextView tvTeamLevel;
    @BindView(R.id.tv_today_commission1)
    TextView tvTodayCommission1;
    @BindView(R.id.tv_today_team)
    TextView tvTodayTeam;
    @BindView(R.id.tv_my_level)
    TextView tvMyLevel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;
    private BaseAdapter<ProxyBean.LaddersBean> adapter;
    /**
     * Read by getProxyBeanOK: 1 means the next result replaces the ranking, and higher values
     * append to it.
     */
    int page=1;
    private int size=20;

    @BindView(R.id.group)
    Group group;
    @Inject
    UserViewModel userViewModel;
    private UserData userData;
    /**
     * Maps the avatar ids "1" to "14" held in a user's upic to bundled head images.
     */
    private HashMap<String, Integer> map;
    /**
     * False while the real amounts show, so the first tap on the eye icon masks them.
     */
    private boolean ifSee;

    @Override
    public ProxyPresenter getPresenter() {
        return new ProxyPresenter();
    }

    /**
     * This can fire before the view or presenter exists, which is why both are null-checked.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            if (scrollView!=null){
                // fling(0) halts any ongoing fling before the smooth scroll back to the top.
                scrollView.fling(0);
                scrollView.smoothScrollTo(0, 0);
            }

            if (mPresenter!=null){
                // Becoming visible reloads from the first page without a dialog.
                page=1;
                mPresenter.getProxyInfo(false,page,size);
            }

        }

    }

    @Override
    public void initView() {
        // Must run first, because the observer below reads the injected userViewModel.
        DaggerUserDataComponent.create().inject(this);
        map = new HashMap<>();
        map.put("1",R.mipmap.head_one);
        map.put("2",R.mipmap.head_two);
        map.put("3",R.mipmap.head_three);
        map.put("4",R.mipmap.head_four);
        map.put("5",R.mipmap.head_five);
        map.put("6",R.mipmap.head_six);
        map.put("7",R.mipmap.head_seven);
        map.put("8",R.mipmap.head_eight);
        map.put("9",R.mipmap.head_nine);
        map.put("10",R.mipmap.head_ten);
        map.put("11",R.mipmap.head_eleven);
        map.put("12",R.mipmap.head_twelve);
        map.put("13",R.mipmap.head_thirteen);
        map.put("14",R.mipmap.head_fourteen);
        // Observes with the fragment as lifecycle owner, and only the first stored user is shown.
        userViewModel.getUsers().observe(this, users -> {
            if (users != null && users.size() > 0) {
                userData = users.get(0);
                // Without both an avatar and a nickname, the profile group is hidden and the
                // masked phone shows alone; with both, the group shows the avatar from map.
                if (isEmpty(userData.getUpic())||isEmpty(userData.getNickname())){
                    group.setVisibility(View.GONE);
                    tvUserMobile.setVisibility(View.VISIBLE);
                }else {
                    group.setVisibility(View.VISIBLE);
                    tvUserMobile.setVisibility(View.GONE);
                    ImageUtil.setImage(map.get(userData.getUpic()),iv_head);
                }

                // These texts are set in both branches, so a later switch between branches needs
                // no refill.
                tvUserMobile.setText(HideUtil.getPhoneHide(userData.getMobile()));
                tvName.setText(userData.getNickname());
                tv_mobile.setText(HideUtil.getPhoneHide(userData.getMobile()));


            } else {
                // A null or empty user list clears userData but leaves the header as it was.
                userData = null;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(App.INSTANCE));
        adapter = new BaseAdapter<ProxyBean.LaddersBean>(R.layout.item_rank,null,recyclerView,true) {


            @Override
            public void bind(ViewHolder holder, ProxyBean.LaddersBean bean) {
                holder.setText(R.id.tv_name,bean.getNickname())
                        .setText(R.id.tv_mobile,bean.getMobile())
                        .setVisible(R.id.ll_user,!isEmpty(bean.getUpic())&&!isEmpty(bean.getNickname()))
                        .setVisible(R.id.tv_mobile,isEmpty(bean.getUpic())||isEmpty(bean.getNickname()))
                        .setImageResource(R.id.iv_head,isEmpty(bean.getUpic()) || !map.containsKey(bean.getUpic())? R.mipmap.app_logo:map.get(bean.getUpic()))
                        .setText(R.id.tv_date,bean.getAddtime())
                        .setText(R.id.tv_number,(holder.getAdapterPosition() + 1 > 9 ? "":"0")+ (holder.getAdapterPosition() + 1))
                        .setText(R.id.tv_fenhong,"******");
            }
        };


        ClickUtil.click(300,tvTeamLevel,()->TeamLevelActivity.start(getActivity()));
    }



    @Override
    public void initData() {
        // Only the first load passes true; the pull gestures and visibility reloads pass false.
        mPresenter.getProxyInfo(true,page,size);
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page=1;
            mPresenter.getProxyInfo(false,page,size);
        });
        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getProxyInfo(false,page,size);
        });
        // Each tap flips ifSee and swaps all five amount views with their masked counterparts.
        ClickUtil.click(300,iv_see_money,()->{
            if (!ifSee){
                iv_see_money.setImageResource(R.mipmap.icon_proxy_unsee);
                tv_commission_unsee.setVisibility(View.VISIBLE);
                tv_today_commission_unsee.setVisibility(View.VISIBLE);
                tv_team_num_unsee.setVisibility(View.VISIBLE);
                tv_today_commission1_unsee.setVisibility(View.VISIBLE);
                tv_today_team_unsee.setVisibility(View.VISIBLE);
                tvCommission.setVisibility(View.GONE);
                tvTodayCommission1.setVisibility(View.GONE);
                tvTodayCommission.setVisibility(View.GONE);
                tvTeamNum.setVisibility(View.GONE);
                tvTodayTeam.setVisibility(View.GONE);
                ifSee=true;

            }else {
                iv_see_money.setImageResource(R.mipmap.icon_proxy_see);
                tv_commission_unsee.setVisibility(View.GONE);
                tv_today_commission_unsee.setVisibility(View.GONE);
                tv_team_num_unsee.setVisibility(View.GONE);
                tv_today_commission1_unsee.setVisibility(View.GONE);
                tv_today_team_unsee.setVisibility(View.GONE);
                tvCommission.setVisibility(View.VISIBLE);
                tvTodayCommission1.setVisibility(View.VISIBLE);
                tvTodayCommission.setVisibility(View.VISIBLE);
                tvTeamNum.setVisibility(View.VISIBLE);
                tvTodayTeam.setVisibility(View.VISIBLE);
                ifSee=false;
            }
        });
    }

    /**
     * Ends both indicators, so it works whichever gesture started the request.
     */
    public void stopRefresh() {
        smartRefreshView.finishRefresh();
        smartRefreshView.finishLoadMore();
    }

    /**
     * The arguments are an empty Bundle, so no state is passed in.
     */
    public static ProxyFragment newInstance(){
        ProxyFragment fragment = new ProxyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.app_fragment_proxy;
    }

    /**
     * The amount texts are written even while masked, so unmasking shows the current values.
     */
    @SuppressLint("SetTextI18n")
    public void getProxyBeanOK(ProxyBean proxyBean) {
        tvMyLevel.setText(proxyBean.getPaiming());
        tvCommission.setText("$ "+NumberUtil.keep(proxyBean.getTotal_assets(),5));
        tvTodayCommission.setText("$"+NumberUtil.keep(proxyBean.getToday_assets(),5));
        tvTodayCommission1.setText("+$"+NumberUtil.keep(proxyBean.getToday_assets(),5));
        tvTeamNum.setText(proxyBean.getTotal_team_number()+"人");
        tvTodayTeam.setText(proxyBean.getToday_team_number()+"人");
        // The header totals are always refreshed, but the rows change only when the adapter exists
        // and the response carries a ladder list.
        if (adapter!=null&&proxyBean.getLadders()!=null){
            // Page 1 replaces the ranking, and later pages append to it.
            if (page==1){
                adapter.setNewData(proxyBean.getLadders());
            }else {
                adapter.addData(proxyBean.getLadders());
            }
        }
    }
}
