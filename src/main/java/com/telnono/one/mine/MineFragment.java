/*
 * Shows the signed-in user's profile, balance and a menu of account pages, and keeps a locally
 * cached user record in step with the server. initView injects userViewModel, observes its user
 * list to fill the header, builds the menu and wires the click handlers; initData sets the version
 * label and pull-to-refresh. Becoming visible and pulling to refresh both call
 * MinePresenter.getUserInfo, whose success reaches getUserInfoOK, which copies the response into
 * the cached record and saves it through userViewModel. userData is shared by the observer, the
 * tvJiehui handler and getUserInfoOK.
 */
package com.telnono.one.mine;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bulong.rudeness.RudenessScreenHelper;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.common.adapter.slimadapter.IViewInjector;
import com.telnono.common.adapter.slimadapter.SlimAdapter;
import com.telnono.common.adapter.slimadapter.SlimInjector;
import com.telnono.common.base.App;
import com.telnono.common.box.decoration.DividerLineItemDecoration;
import com.telnono.common.util.ClickUtil;
import com.telnono.common.util.ImageUtil;
import com.telnono.common.util.NumberUtil;
import com.telnono.lib.Constans;
import com.telnono.lib.base.BaseFragment;
import com.telnono.lib.bean.UserData;
import com.telnono.lib.bean.UserInfo;
import com.telnono.lib.model.room.UserViewModel;
import com.telnono.lib.router.provider.LogoutProvider;
import com.telnono.lib.util.APKVersionCodeUtils;
import com.telnono.lib.util.HideUtil;
import com.telnono.one.R;
import com.telnono.one.WebActivity;
import com.telnono.one.bean.Menu;
import com.telnono.one.component.DaggerUserDataComponent;
import com.telnono.one.view.TipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MineFragment extends BaseFragment<MinePresenter>{



    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_jiehui)
    TextView tvJiehui;
    @BindView(R.id.tv_gouhui)
    TextView tvGouhui;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.tv_jiehui_way)
    TextView tv_jiehui_way;
    @BindView(R.id.smartRefreshView)
    SmartRefreshLayout smartRefreshView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;


    /**
     * First record of the observed user list, or null while no record exists; the tvJiehui handler
     * and getUserInfoOK both stop early when it is null.
     */
    private UserData userData;
    /**
     * Filled by DaggerUserDataComponent inside initView, so it is null until initView runs.
     */
    @Inject
    UserViewModel userViewModel;

    @BindView(R.id.group)
    Group group;
    @BindView(R.id.constraint)
    ConstraintLayout constraint;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;

/**
 * Filled once in initView; the order of adding is the order shown in the list.
 */
List<Menu> menuData=new ArrayList<>();//我的-列表数据
    private SlimAdapter<Menu> slimAdapter;//我的-列表

    /**
     * Visibility changes can arrive before views are bound or the presenter exists, hence the null
     * checks. Each time the fragment becomes visible, the scroll is reset to the top and the user
     * info is requested again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            if (scrollView!=null) {
                // Replaces any fling in progress with a zero-velocity one, so leftover momentum
                // does not fight the smooth scroll to the top.
                scrollView.fling(0);
                scrollView.smoothScrollTo(0, 0);
            }

            if (mPresenter!=null) {
                mPresenter.getUserInfo();
            }
        }
    }

    @Override
    public MinePresenter getPresenter() {
        return new MinePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_fragment_mine;
    }

    @Override
    public void initView() {
        // Maps the avatar code stored in the user record, "1" to "14", to a bundled head image;
        // the observer looks up getUpic() here, for example "3" gives head_three.
        HashMap<String, Integer> map = new HashMap<>();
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

        // Injection has to happen before the next line reads userViewModel.
        DaggerUserDataComponent.create().inject(this);//注入
        userViewModel.getUsers().observe(this, new Observer<List<UserData>>() {
            @Override
            public void onChanged(@Nullable List<UserData> userDataList) {
                // Only the first record is used; a null or empty list clears userData, so the
                // tvJiehui handler then shows its failure toast.
                if (userDataList!=null&&userDataList.size()>0){
                    userData=userDataList.get(0);

                    // The avatar-and-name group is shown only when both the avatar code and the
                    // nickname are non-empty; otherwise only the masked mobile line is visible.
                    if (isEmpty(userData.getUpic())||isEmpty(userData.getNickname())){
                        group.setVisibility(View.GONE);
                        tvUserMobile.setVisibility(View.VISIBLE);
                    }else {
                        group.setVisibility(View.VISIBLE);
                        tvUserMobile.setVisibility(View.GONE);
                        ImageUtil.setImage(map.get(userData.getUpic()),iv_head);
                    }
                    // Both mobile views and the name are set in either branch, so whichever view
                    // is visible shows current data.
                    tvUserMobile.setText(HideUtil.getPhoneHide(userData.getMobile()));
                    tvName.setText(userData.getNickname());
                    tv_mobile.setText(HideUtil.getPhoneHide(userData.getMobile()));
                    tvMoney.setText(NumberUtil.keep(userData.getUsable(),5));
                }else {
                    userData=null;
                }


            }
        });

        // Dividers are 1 dp lines inset 15 dp on each side, with first and last drawing turned
        // off.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerLineItemDecoration(App.INSTANCE)
                .setLastDraw(false)
                .setFirstDraw(false)
                .setDividerColor(ContextCompat.getColor(App.INSTANCE, R.color.divide))
                .setPaintWidth((int) RudenessScreenHelper.dp2px(App.INSTANCE, 1))
                .setLeftPadding((int) RudenessScreenHelper.dp2px(App.INSTANCE, 15))
                .setRightPadding((int) RudenessScreenHelper.dp2px(App.INSTANCE, 15))

        );
        // The entries for 新手须知 and 关于我们 are matched by text in the click handler below and open
        // web pages, so their class value is not used to navigate.
        menuData.add(new Menu("平台公告", R.mipmap.icon_gonggao, GongGaoActivity.class));
        menuData.add(new Menu("安全中心", R.mipmap.icon_safe, SafeCenterActivity.class));
        menuData.add(new Menu("我要邀请", R.mipmap.icon_invite, InviteActivity.class));
        menuData.add(new Menu("资金明细", R.mipmap.icon_money, AssetDetailActivity.class));
        menuData.add(new Menu("新手须知", R.mipmap.icon_new_player, SafeCenterActivity.class));
        menuData.add(new Menu("关于我们", R.mipmap.icon_about, SafeCenterActivity.class));
        menuData.add(new Menu("交易查询", R.mipmap.icon_check, CheckTransactionActivity.class));
        slimAdapter=SlimAdapter.create().register(R.layout.item_mine, new SlimInjector<Menu>() {
            @Override
            public void onInject(Menu itemData, IViewInjector injector, List<Object> payLoads) {
                injector.text(R.id.tv_item,itemData.getText())
                        .clicked(R.id.ll_item, (View v) -> {
                            // Dispatch is by the item's text, so renaming either entry in the list
                            // above without changing these checks sends it to SafeCenterActivity
                            // instead of its web page.
                            if ("新手须知".equals(itemData.getText())){

                                WebActivity.start(getActivity(),"trade_rule");
                            }else if ("关于我们".equals(itemData.getText())){
                                WebActivity.start(getActivity(),"about_aml");
                            }else {
                                startActivity(new Intent(getActivity(), itemData.getClz()));
                            }


                        })
                        .image(R.id.iv_item,itemData.getIcon())
                ;
            }
        }).attachTo(recyclerView)
        .updateData(menuData)
        ;
        ClickUtil.click(300, tvJiehui, () -> {
            // HuiActivity opens in JIE_HUI mode only if a user record is loaded and at least one
            // of the bank or alipay numbers is set; otherwise a toast explains why and nothing
            // opens.
            if (userData==null){
                ToastUtils.show("获取用户信息失败");
                return;
            }
            if (isEmpty(userData.getBank_nums())&&isEmpty(userData.getAlipay_nums())){
                ToastUtils.show("请先添加结汇方式");
                return;
            }

            HuiActivity.start(getActivity(),Constans.JIE_HUI);
        });
        // GOU_HUI mode opens without any check on userData.
        ClickUtil.click(300, tvGouhui, () -> HuiActivity.start(getActivity(),Constans.GOU_HUI));
        ClickUtil.click(300, tvExit, () -> {
            // Confirming the dialog runs the logout of the LogoutProvider obtained through
            // ARouter.
            new TipDialog(getActivity()).setContentText("您是否确定退出").setCancel(true).setListener(it-> ARouter.getInstance().navigation(LogoutProvider.class).logout()).show();
        });

        ClickUtil.click(300, tv_kefu, () -> WebH5Activity.start(getActivity(),"客服","https://support.example/kefu",false));

        // Tapping the header area opens the profile screen.
        ClickUtil.click(300, constraint, () -> UserInfoActivity.start(getActivity()));

        ClickUtil.click(300, tv_jiehui_way, () -> JieHuiActivity.start(getActivity()));
    }

    @Override
    public void initData() {
        tvVersion.setText("当前版本号：V"+ APKVersionCodeUtils.getVerName(App.INSTANCE));
        // Pull-to-refresh sends the same request as becoming visible; MinePresenter calls
        // stopRefresh from its onFinish.
        smartRefreshView.setOnRefreshListener(refreshLayout -> mPresenter.getUserInfo());

    }

    /**
     * Guards against views already unbound and against a refresh that was not started by a pull,
     * since the request can also come from setUserVisibleHint.
     */
    public void stopRefresh() {
        if (smartRefreshView!=null&&smartRefreshView.isRefreshing()){
            smartRefreshView.finishRefresh();
        }
    }

    /**
     * Attaches an empty arguments bundle; this class reads no arguments.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Copies profile and asset fields into the cached record and saves it through
     * userViewModel.update. Requires data.getAsset() to be non-null.
     */
    public void getUserInfoOK(UserInfo data) {
        // A response without data, or one before a cached user is loaded, leaves the cache unchanged.
        if (data==null || userData==null){
            return;
        }
        // The response values are passed to the setters as they are, nulls included, so a field
        // missing from the response overwrites the cached value.
        userData.setMobile(data.getMobile());
        userData.setAccount(data.getAccount());
        userData.setRealname(data.getRealname());
        userData.setNickname(data.getNickname());
        userData.setIdcard(data.getIdcard());
        userData.setIs_set_tpwd(data.getIs_set_tpwd());
        userData.setUpic(data.getUpic());
        userData.setBank_username(data.getBank_username());
        userData.setBank_name(data.getBank_name());
        userData.setBank_sub_name(data.getBank_sub_name());
        userData.setBank_nums(data.getBank_nums());
        userData.setAlipay_username(data.getAlipay_username());
        userData.setAlipay_nums(data.getAlipay_nums());
        userData.setAlipay_img(data.getAlipay_img());


        userData.setUserid(data.getAsset().getUserid());
        userData.setPid(data.getAsset().getPid());
        userData.setMark(data.getAsset().getMark());
        userData.setUsable(data.getAsset().getUsable());
        userData.setFrost(data.getAsset().getFrost());
        userData.setCzprice(data.getAsset().getCzprice());
        userData.setTxprice(data.getAsset().getTxprice());
        userData.setLock_num(data.getAsset().getLock_num());
        userData.setIs_ti(data.getAsset().getIs_ti());


        // Only this line writes the server response back to the cached record.
        userViewModel.update(userData);

    }
}
