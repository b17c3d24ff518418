/*
 * A trading screen that shows the signed-in user's summary, a child chart fragment, rotating
 * notices, and a list of the latest profits or orders refreshed every three seconds. It also runs
 * the buy-up and buy-down flow. User taps call methods on mPresenter, and the public methods
 * ending in OK take the results back into the views. getMoneyOK opens the amount sheet. buyOK
 * starts a holding countdown that calls getOrder when it reaches zero. getOrderMsgOK opens a
 * result dialog, and getOrderOK refills that dialog's views. RxBus delivers live quotes and exit
 * events. getLastestData, called from initData and from tab changes, relies on the
 * CompositeDisposable and the list adapter that initView creates.
 */
package com.telnono.one.transaction;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.toast.ToastUtils;
import com.telnono.common.adapter.slimadapter.IViewInjector;
import com.telnono.common.adapter.slimadapter.SlimAdapter;
import com.telnono.common.adapter.slimadapter.SlimInjector;
import com.telnono.common.base.App;
import com.telnono.common.rxbus2.RxBus;
import com.telnono.common.rxbus2.Subscribe;
import com.telnono.common.rxbus2.ThreadMode;
import com.telnono.common.util.ClickUtil;
import com.telnono.common.util.DisposUtil;
import com.telnono.common.util.ImageUtil;
import com.telnono.common.util.NumberUtil;
import com.telnono.common.util.RxSchedulersHelper;
import com.telnono.common.util.SPUtil;
import com.telnono.common.util.TimeFormatUtil;
import com.telnono.lib.Constans;
import com.telnono.lib.SPConfig;
import com.telnono.lib.base.BaseFragment;
import com.telnono.lib.bean.CoinBean;
import com.telnono.lib.bean.ExitBean;
import com.telnono.lib.bean.TabEntity;
import com.telnono.lib.bean.UserData;
import com.telnono.lib.model.room.UserViewModel;
import com.telnono.lib.util.HideUtil;
import com.telnono.one.R;
import com.telnono.one.bean.BuyOrderBean;
import com.telnono.one.bean.GonggaoBean;
import com.telnono.one.bean.HistoryBean;
import com.telnono.one.bean.LastestBean;
import com.telnono.one.bean.MoneyBean;
import com.telnono.one.bean.MoneyListBean;
import com.telnono.one.component.DaggerUserDataComponent;
import com.telnono.one.mine.DetailGonggaoActivity;
import com.telnono.one.mine.HuiActivity;
import com.telnono.one.util.ArithUtil;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TransactionFragment extends BaseFragment<TransactionPresenter> {


    @BindView(R.id.iv_music)
    ImageView ivMusic;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_up)
    Button btnUp;
    @BindView(R.id.btn_down)
    Button btnDown;

    /**
     * The index of each title is the value stored in tabPosition, so the order here decides which
     * presenter call the polling makes.
     */
    private String[] mTitles = {"最新盈利", "最新订单"};
    /**
     * The dialog views are reassigned every time transationDialog runs. initDialogBean, and so
     * getOrderOK, always writes into the most recently opened result dialog.
     */
    private TextView dialog_tv_up_order;
    private TextView dialog_tv_down_order;
    private TextView dialog_tv_time;
    private TextView dialog_tv_earn;
    private TextView dialog_tv_buy_price;
    private TextView dialog_tv_now_price;
    private TextView dialog_tv_price;
    /**
     * Holds only the polling subscription from getLastestData. It is cleared on every tab change,
     * on an ExitBean event and in onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    private TextView dialog_tv1;
    private TextView dialog_tv_type;
    private TextView dialog_tv_end;
    /**
     * Points at the price label of the most recently inflated buy sheet. It is null until the
     * first sheet opens, and upDate skips the update while it is null.
     */
    private TextView tv_now_price;
    private ChartFragment chartFragment;
    /**
     * Filled by the Dagger component at the start of initView, before its LiveData is observed.
     */
    @Inject
    UserViewModel userViewModel;

    @BindView(R.id.group)
    Group group;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;

    @BindView(R.id.tv_nick_name)
    TextView tvNickName;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.tv_last_money)
    TextView tvLastMoney;

    @BindView(R.id.tv_gouhui)
    TextView tvGouhui;
    @BindView(R.id.tv_jiehui)
    TextView tvJiehui;

    @BindView(R.id.iv_position)
    ImageView iv_position;

    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;

    @BindView(R.id.rl_count_down)
    RelativeLayout rl_count_down;

    @BindView(R.id.tv_count_down)
    TextView tv_count_down;

    /**
     * The countdown for the current holding. buyOK disposes the previous one before starting a new
     * one, so only one countdown ticks at a time.
     */
    private DisposableSubscriber<Long> disposableSubscriber;
    private Flowable<Long> longFlowable;

    /**
     * The margin amount of the selected chip in the buy sheet. It stays null until a sheet shows
     * at least one amount, and the confirm button checks for that.
     */
    private String buyMoney;

    @BindView(R.id.tvNotice)
    TextSwitcher tvNotice;
    /**
     * The notice currently shown in tvNotice. The click handler reads it when tapped, so a tap
     * opens whichever notice is on screen.
     */
    private GonggaoBean noticeBean;

    @BindView(R.id.tv_type)
    TextView tv_type;

    /**
     * Maps avatar codes "1" to "14" to bundled head images. Codes outside this range fall back to
     * the app logo in list rows.
     */
    private HashMap<String, Integer> map;

    private Disposable noticeDispo;
    private SlimAdapter<MoneyBean> moneyAdapter;
    /**
     * The direction of the last confirmed purchase, copied onto the BuyOrderBean in buyOK.
     */
    private String buytype;

    private SlimAdapter<LastestBean> slimAdapter;
    private int tabPosition; //标签 0 利润 1 订单
    /**
     * The first row from the user table, or null when the table is empty. A null value makes the
     * buy buttons do nothing and the buyback and settlement links show a toast.
     */
    private UserData userData;


    @Override
    public TransactionPresenter getPresenter() {
        return new TransactionPresenter();
    }

    @Override
    public void initView() {
        // Injection must come before the userViewModel.getUsers() call below, since that field is
        // only set here.
        DaggerUserDataComponent
                .create()
                .inject(this);
        // Registration lets upDate and closeRequest receive their event types on the main thread.
        RxBus.getDefault().register(this);
        compositeDisposable = new CompositeDisposable();
        // The music preference defaults to on when it has never been stored.
        if (SPUtil.get(SPConfig.MUSIC, true)) {
            ivMusic.setImageResource(R.mipmap.icon_music_open);
        } else {
            ivMusic.setImageResource(R.mipmap.icon_music_close);
        }
        // The chart lives in the child fragment manager inside kchart_manager, so its lifecycle
        // follows this fragment.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        chartFragment = ChartFragment.newInstance();
        transaction.replace(R.id.kchart_manager, chartFragment);
        transaction.commit();


        map = new HashMap<>();
        map.put("1", R.mipmap.head_one);
        map.put("2", R.mipmap.head_two);
        map.put("3", R.mipmap.head_three);
        map.put("4", R.mipmap.head_four);
        map.put("5", R.mipmap.head_five);
        map.put("6", R.mipmap.head_six);
        map.put("7", R.mipmap.head_seven);
        map.put("8", R.mipmap.head_eight);
        map.put("9", R.mipmap.head_nine);
        map.put("10", R.mipmap.head_ten);
        map.put("11", R.mipmap.head_eleven);
        map.put("12", R.mipmap.head_twelve);
        map.put("13", R.mipmap.head_thirteen);
        map.put("14", R.mipmap.head_fourteen);

        // An empty or null user list is treated as logged out: the login button shows and userData
        // is cleared.
        userViewModel.getUsers().observe(this, users -> {
            if (users != null && users.size() > 0) {
                userData = users.get(0);
                // The avatar-and-name group only appears when both upic and nickname are present.
                // Otherwise the masked phone number stands in for them.
                if (isEmpty(userData.getUpic()) || isEmpty(userData.getNickname())) {
                    group.setVisibility(View.GONE);
                    tvNickName.setVisibility(View.VISIBLE);
                } else {
                    group.setVisibility(View.VISIBLE);
                    tvNickName.setVisibility(View.GONE);
                    //设置默认头像
                    ImageUtil.setImage(map.get(userData.getUpic()), iv_head);
                }
                tvNickName.setText(HideUtil.getPhoneHide(userData.getMobile()));
                tvName.setText(userData.getNickname());
                tv_mobile.setText(HideUtil.getPhoneHide(userData.getMobile()));
                // The usable balance is shown with five decimal places behind a dollar sign.
                tvLastMoney.setText("$" + NumberUtil.keep(userData.getUsable(), 5));
                btnLogin.setVisibility(View.GONE);
                llLogin.setVisibility(View.VISIBLE);
            } else {
                userData = null;
                btnLogin.setVisibility(View.VISIBLE);
                llLogin.setVisibility(View.GONE);
            }
        });

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            tabEntities.add(new TabEntity(mTitles[i]));
        }
        commonTabLayout.setTabData(tabEntities);
        // A tab switch shows the no-data placeholder and hides the list until the next poll result
        // arrives. It then restarts polling at once for the new tab, because the interval's first
        // tick has no delay.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabPosition = position;
                rl_nodata.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.INVISIBLE);
                getLastestData();
                switch (position) {
                    case 0:
                        // Renames the list's amount column to match what the rows show: profit for
                        // tab 0, order amount for tab 1.
                        tv_type.setText("盈利");
                        break;
                    case 1:
                        tv_type.setText("金额");
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        // The TextSwitcher calls this factory for each child TextView it animates between, so all
        // text styling for notices lives here.
        tvNotice.setFactory(() -> {
            TextView textView = new TextView(getActivity());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f);
            textView.setLayoutParams(new TextSwitcher.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(ContextCompat.getColor(App.INSTANCE, R.color.white));
            return textView;
        });

        initAdapter();
    }

    /**
     * Only USDCNY quotes are applied, and only after a buy sheet has set tv_now_price. After that
     * sheet is dismissed, the field still refers to its label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(CoinBean coinBean) {
        if (coinBean.getCode().equals("USDCNY") && null != tv_now_price) {
            tv_now_price.setText(NumberUtil.keep(coinBean.getPrice(), 5));
        }
    }

    /**
     * Stops latest-data polling. Selecting a tab starts it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeRequest(ExitBean exitBean) {
        if (null != compositeDisposable) {
            compositeDisposable.clear();
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(App.INSTANCE));
        slimAdapter = SlimAdapter.create()
                .register(R.layout.item_transaction, new SlimInjector<LastestBean>() {
                    @Override
                    public void onInject(LastestBean data, IViewInjector injector, List payloads) {
                        // Each row shows the user block only when both upic and nickname are set,
                        // and the mobile number otherwise. An 11-character mobile is masked. An
                        // addtime containing a space is shown with the space turned into a line
                        // break; otherwise it is read as epoch seconds, multiplied by 1000 and
                        // formatted. Otype "1" shows buy-up in red, anything else buy-down in the
                        // theme color. The money column reads tabPosition at bind time: profit for
                        // 0, buy amount for 1.
                        injector
                                .visibility(R.id.ll_user, !isEmpty(data.getUpic()) && !isEmpty(data.getNickname()) ? View.VISIBLE : View.INVISIBLE)
                                .visibility(R.id.tv_mobile, !isEmpty(data.getUpic()) && !isEmpty(data.getNickname()) ? View.INVISIBLE : View.VISIBLE)
                                .image(R.id.iv_head, isEmpty(data.getUpic()) || !map.containsKey(data.getUpic()) ? R.mipmap.app_logo : map.get(data.getUpic()))
                                .text(R.id.tv_name, data.getNickname())
                                .text(R.id.tv_mobile, data.getMobile().length() == 11 ? HideUtil.getPhoneHideWrap(data.getMobile()) : data.getMobile())
                                .text(R.id.tv_time, data.getAddtime().contains(" ") ? data.getAddtime().replace(" ", "\n") : TimeFormatUtil.formatE(Long.valueOf(data.getAddtime()) * 1000).replace(" ", "\n"))
                                .text(R.id.tv_type, data.getOtype().equals("1") ? "买涨" : "买跌")
                                .textColor(R.id.tv_type, data.getOtype().equals("1") ? ContextCompat.getColor(App.INSTANCE, R.color.color_red) : ContextCompat.getColor(App.INSTANCE, R.color.theme))
                                .text(R.id.tv_money, tabPosition == 0 ? "$" + NumberUtil.keep(data.getProfit(), 5) : tabPosition == 1 ? "$" + NumberUtil.keep(data.getBuynum(), 5) : "$ 0.00000")
                                .text(R.id.tv_exchange_rate, data.getBuyprice());
                    }
                }).attachTo(recyclerView)
                .updateData(new ArrayList<LastestBean>());
    }

    @Override
    public void initData() {
        // The notice list returns through getGonggaoOK.
        mPresenter.getGonggao();
        // Starts polling for the default tab, which is 0, the profit list.
        getLastestData();
        // Flips the stored music flag, swaps the icon and posts "open" on RxBus for any subscriber
        // of String events.
        ClickUtil.click(300, ivMusic, () -> {
            if (SPUtil.get(SPConfig.MUSIC, true)) {
                SPUtil.put(SPConfig.MUSIC, false);
                ivMusic.setImageResource(R.mipmap.icon_music_close);
            } else {
                SPUtil.put(SPConfig.MUSIC, true);
                ivMusic.setImageResource(R.mipmap.icon_music_open);
            }
            RxBus.getDefault().post("open");
        });

        //购回
        ClickUtil.click(300, tvGouhui, () -> {
            // Buyback needs a loaded user with a bank or Alipay number. This handler and the
            // settlement one below differ only in the constant passed to HuiActivity.
            if (userData == null) {
                ToastUtils.show("获取用户信息失败");
                return;
            }

            if (isEmpty(userData.getBank_nums())
                    && isEmpty(userData.getAlipay_nums())) {
                ToastUtils.show("请先添加结汇方式");
                return;
            }
            HuiActivity.start(getActivity(), Constans.GOU_HUI);
        });
        //结汇
        ClickUtil.click(300, tvJiehui, () -> {
            if (userData == null) {
                ToastUtils.show("获取用户信息失败");
                return;
            }

            if (isEmpty(userData.getBank_nums())
                    && isEmpty(userData.getAlipay_nums())) {
                ToastUtils.show("请先添加结汇方式");
                return;
            }
            HuiActivity.start(getActivity(), Constans.JIE_HUI);
        });

        // Taps while logged out are ignored silently. getMoneys fetches the selectable amounts and
        // hands them to getMoneyOK together with the same direction constant.
        ClickUtil.click(300, btnDown, () -> {
            if (userData == null) {
                return;
            }
            mPresenter.getMoneys(Constans.BUY_DOWN);
        });
        ClickUtil.click(300, btnUp, () -> {
            if (userData == null) {
                return;
            }
            mPresenter.getMoneys(Constans.BUY_UP);
        });

        // Both the chart-position icon and the countdown panel open the position records; only one
        // of the two is visible at a time.
        ClickUtil.click(300, iv_position, () -> {
            RecordPositionActivity.start(getActivity());
        });

        ClickUtil.click(300, rl_count_down, () -> {
            RecordPositionActivity.start(getActivity());
        });

    }

    /**
     * Clearing first keeps a single interval alive, so switching tabs never stacks pollers. Each
     * tick reads tabPosition when it fires, and a value other than 0 or 1 makes no call.
     */
    private void getLastestData() {
        compositeDisposable.clear();
        Observable
                .interval(0, 3, TimeUnit.SECONDS)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the disposable here is what lets compositeDisposable.clear() stop
                        // this interval.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (tabPosition == 0) {
                            mPresenter.getNewProfit();
                        } else if (tabPosition == 1) {
                            mPresenter.getNewOrders();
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


    @SuppressLint("SetTextI18n")
    private void transationDialog(HistoryBean historyBean) {
        // cancelable(false) keeps back presses and outside taps from closing the dialog, so the
        // close button is the way out.
        MaterialDialog materialDialog = new MaterialDialog.Builder(getActivity())
                .customView(R.layout.lib_dialog_transation, false)
                .autoDismiss(true)
                .cancelable(false)
                .show();
        View customView = materialDialog.getCustomView();
        // Stored in fields rather than locals so getOrderOK can later rewrite the same dialog
        // while it is open.
        dialog_tv_up_order = customView.findViewById(R.id.tv_up_order);
        dialog_tv_down_order = customView.findViewById(R.id.tv_down_order);
        dialog_tv_time = customView.findViewById(R.id.tv_time);
        dialog_tv_earn = customView.findViewById(R.id.tv_earn);
        dialog_tv1 = customView.findViewById(R.id.tv1);
        dialog_tv_end = customView.findViewById(R.id.tv_end);
        dialog_tv_buy_price = customView.findViewById(R.id.tv_buy_price);
        dialog_tv_now_price = customView.findViewById(R.id.tv_now_price);
        dialog_tv_price = customView.findViewById(R.id.tv_price);
        dialog_tv_type = customView.findViewById(R.id.tv_type);
        Button btn_close = customView.findViewById(R.id.btn_close);

        initDialogBean(historyBean);

        ClickUtil.click(btn_close, () -> {
            materialDialog.dismiss();
        });

    }

    /**
     * Profit is parsed as a float, and a non-numeric value throws NumberFormatException. A value
     * above zero shows 盈 with red text. Zero or negative, for example "-2.5", shows 亏 with the
     * theme color.
     */
    private void initDialogBean(HistoryBean historyBean) {
        dialog_tv_time.setText(historyBean.getCycle_time() + "s");
        dialog_tv_type.setText("1".equals(historyBean.getOtype()) ? "买涨" : "买跌");
        dialog_tv_earn.setText("$" + NumberUtil.keep(historyBean.getProfit(), 5));
        dialog_tv_buy_price.setText("买入指数：" + historyBean.getBuyprice());
        dialog_tv_now_price.setText("当前指数：" + historyBean.getSellprice());
        dialog_tv_price.setText("保证金：$" + historyBean.getDeposit());
        dialog_tv_end.setText(Float.valueOf(historyBean.getProfit()) > 0 ? "盈" : "亏");
        dialog_tv_time.setTextColor(Float.valueOf(historyBean.getProfit()) > 0 ? ContextCompat.getColor(App.INSTANCE, R.color.color_red) : ContextCompat.getColor(App.INSTANCE, R.color.theme));
        dialog_tv_type.setTextColor(Float.valueOf(historyBean.getProfit()) > 0 ? ContextCompat.getColor(App.INSTANCE, R.color.color_red) : ContextCompat.getColor(App.INSTANCE, R.color.theme));
        dialog_tv1.setTextColor(Float.valueOf(historyBean.getProfit()) > 0 ? ContextCompat.getColor(App.INSTANCE, R.color.color_red) : ContextCompat.getColor(App.INSTANCE, R.color.theme));
        dialog_tv_earn.setTextColor(Float.valueOf(historyBean.getProfit()) > 0 ? ContextCompat.getColor(App.INSTANCE, R.color.color_red) : ContextCompat.getColor(App.INSTANCE, R.color.theme));
        dialog_tv_end.setTextColor(Float.valueOf(historyBean.getProfit()) > 0 ? ContextCompat.getColor(App.INSTANCE, R.color.color_red) : ContextCompat.getColor(App.INSTANCE, R.color.theme));

        // The tran_id of the bean shown right now is used. getOrderOK then refills these views and
        // re-binds both handlers, so repeated taps step from order to order.
        ClickUtil.click(300, dialog_tv_up_order, () -> {
            mPresenter.getLastOrder(historyBean.getTran_id());
        });

        ClickUtil.click(300, dialog_tv_down_order, () -> {
            mPresenter.getNextOrder(historyBean.getTran_id());
        });
    }


    /**
     * Arguments are an empty Bundle, so the fragment carries no start-up parameters.
     */
    public static TransactionFragment newInstance() {
        TransactionFragment fragment = new TransactionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates a fresh bottom sheet on every call. The sheet's selection list and labels live only
     * in this call, except for tv_now_price, moneyAdapter, buyMoney and buytype.
     */
    public void transaction(Activity activity, MoneyListBean bean, String type) {

        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View layout = activity.getLayoutInflater().inflate(R.layout.dialog_transaction, null, false);
        RecyclerView moneyRecyclerView = layout.findViewById(R.id.money_recyclerView);
        TextView tv_type = layout.findViewById(R.id.tv_type);
        TextView tv_type_c = layout.findViewById(R.id.tv_type_c);
        TextView tv_buy = layout.findViewById(R.id.tv_buy);
        TextView tv_odds = layout.findViewById(R.id.tv_odds);
        TextView tv_hope_income = layout.findViewById(R.id.tv_hope_income);
        TextView tv_end_time = layout.findViewById(R.id.tv_end_time);
        // Assigned to the field so quotes arriving through upDate update this sheet's current
        // price.
        tv_now_price = layout.findViewById(R.id.tv_now_price);
        Button btn_confirm = layout.findViewById(R.id.btn_confirm);

        // A type equal to neither constant leaves the direction labels as they appear in the
        // layout.
        if (type.equals(Constans.BUY_UP)) {
            tv_type.setText("（买涨）");
            tv_type_c.setText("买涨");
            tv_type.setTextColor(ContextCompat.getColor(activity, R.color.color_red));
            tv_type_c.setTextColor(ContextCompat.getColor(activity, R.color.color_red));
        } else if (type.equals(Constans.BUY_DOWN)) {
            tv_type.setText("（买跌）");
            tv_type_c.setText("买跌");
            tv_type.setTextColor(ContextCompat.getColor(activity, R.color.theme));
            tv_type_c.setTextColor(ContextCompat.getColor(activity, R.color.theme));
        }

        // Holds the index of the one selected chip. It starts at 0 so the first amount is
        // highlighted, matching the preselection below.
        List<Integer> isCheck = new ArrayList<>();
        isCheck.add(0);

        //默认选中第一项
        if (bean.getMargin_amount().size() > 0) {
            tv_buy.setText("$ " + bean.getMargin_amount().get(0).getMargin_amount());
            tv_hope_income.setText("$ " + bean.getMargin_amount().get(0).getExpected_profit());
            tv_odds.setText(ArithUtil.mul(Double.valueOf(bean.getMargin_amount().get(0).getCompensate_rate()), 100) + "%");
            buyMoney = bean.getMargin_amount().get(0).getMargin_amount();
        }


        // The amount chips are laid out four per row.
        moneyRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        moneyAdapter = SlimAdapter.create()
                .register(R.layout.item_money, new SlimInjector<MoneyBean>() {
                    @Override
                    public void onInject(MoneyBean data, IViewInjector injector, List payloads) {
                        // A chip is highlighted when its position in the adapter's list, found
                        // with indexOf, is the index stored in isCheck.
                        injector.text(R.id.checkbox, "$ " + data.getMargin_amount())
                                .background(R.id.checkbox, isCheck.contains(moneyAdapter.getData().indexOf(data)) ? ContextCompat.getDrawable(App.INSTANCE, R.drawable.theme_cor5) : ContextCompat.getDrawable(App.INSTANCE, R.drawable.stroke_divide_cor5))
                                .textColor(R.id.checkbox, isCheck.contains(moneyAdapter.getData().indexOf(data)) ? ContextCompat.getColor(App.INSTANCE, R.color.white) : ContextCompat.getColor(App.INSTANCE, R.color.hint));
                        injector.clicked(R.id.checkbox, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The summary and buyMoney update even when the chip is already
                                // selected. The list is redrawn only when the selection actually
                                // moves.
                                tv_buy.setText("$ " + data.getMargin_amount());
                                tv_hope_income.setText("$ " + data.getExpected_profit());
                                tv_odds.setText(data.getCompensate_rate());
                                tv_odds.setText(ArithUtil.mul(Double.valueOf(data.getCompensate_rate()), 100) + "%");
                                buyMoney = data.getMargin_amount();
                                if (isCheck.contains(moneyAdapter.getData().indexOf(data))) {
                                    return;
                                }
                                isCheck.clear();
                                isCheck.add(moneyAdapter.getData().indexOf(data));
                                moneyAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }).attachTo(moneyRecyclerView)
                .updateData(new ArrayList<MoneyBean>());

        // The adapter starts with an empty list and is then filled with the margin amounts, so an
        // empty amount list gives an empty grid with no preselection.
        moneyAdapter.updateData(bean.getMargin_amount());

        // close_time is shown as seconds.
        tv_end_time.setText(bean.getClose_time() + "s");

        // Remembers the direction in buytype for buyOK and dismisses the sheet right after sending
        // the order, before any result comes back.
        ClickUtil.click(300, btn_confirm, () -> {
            if (isEmpty(buyMoney)) {
                ToastUtils.show("获取信息失败");
                return;
            }
            buytype = type;
            mPresenter.buy(buyMoney, type);
            dialog.dismiss();
        });


        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    public void getMoneyOK(MoneyListBean bean, String type) {
        transaction(getActivity(), bean, type);

    }

    /**
     * A null list changes nothing, so the no-data placeholder set by a tab switch stays up. An
     * empty list shows the placeholder over the now-visible list.
     */
    public void getLastestOK(List<LastestBean> lastestBeans) {
        if (null == lastestBeans) {
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        if (lastestBeans.size() == 0) {
            rl_nodata.setVisibility(View.VISIBLE);
        } else {
            rl_nodata.setVisibility(View.INVISIBLE);
        }
        if (null != slimAdapter) {
            slimAdapter.updateData(lastestBeans);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the latest-data polling, the notice rotation and any running holding countdown
        // along with the fragment.
        compositeDisposable.clear();
        DisposUtil.close(noticeDispo);
        if (null != disposableSubscriber && !disposableSubscriber.isDisposed()) {
            disposableSubscriber.dispose();
            disposableSubscriber = null;
        }
    }

    public void buyOK(BuyOrderBean buyOrderBean) {
        //打开记录
        buyOrderBean.setType(buytype);
        // Subscribers of BuyOrderBean on RxBus get the order with its direction already set.
        RxBus.getDefault().post(buyOrderBean);
        //看指数图按钮隐藏，倒计时显示
        iv_position.setVisibility(View.GONE);
        rl_count_down.setVisibility(View.VISIBLE);

        // Refreshes the stored user, which updates the balance through the observer set up in
        // initView.
        userViewModel.update();

        // An order without cycle_time gets no countdown, and the position button comes back.
        if (null == buyOrderBean || isEmpty(buyOrderBean.getCycle_time())) {
            iv_position.setVisibility(View.VISIBLE);
            rl_count_down.setVisibility(View.GONE);
            return;
        }
        // Any earlier holding countdown is cancelled so two timers never write to tv_count_down.
        if (null != disposableSubscriber && !disposableSubscriber.isDisposed()) {
            disposableSubscriber.dispose();
            disposableSubscriber = null;
        }
        if (null != longFlowable) {
            longFlowable = null;
        }

        // The interval emits 0, 1, 2 and so on, one per second on a new thread, and take keeps
        // cycle_time plus one values. For cycle_time "60" that is ticks 0 to 60, showing 60s down
        // to 0s, and then it completes.
        longFlowable = Flowable.interval(0, 1, TimeUnit.SECONDS, Schedulers.newThread()).
                take(Long.valueOf(buyOrderBean.getCycle_time()) * 1 + 1).
                observeOn(AndroidSchedulers.mainThread());

        disposableSubscriber = new DisposableSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                // Remaining seconds are cycle_time minus the tick count. When this reaches 0 on
                // the last tick, the order is requested by hold number.
                tv_count_down.setText("持仓\n" + (Long.valueOf(buyOrderBean.getCycle_time()) - aLong) + "s");
                if (Long.valueOf(buyOrderBean.getCycle_time()) - aLong == 0) {
                    mPresenter.getOrder(buyOrderBean.getHold_no());
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            // Runs after the final tick, so the chart-position icon comes back once the countdown
            // has shown 0s.
            @Override
            public void onComplete() {
                //指数图按钮显示，倒计时隐藏
                iv_position.setVisibility(View.VISIBLE);
                rl_count_down.setVisibility(View.GONE);
            }
        };
        longFlowable.subscribe(disposableSubscriber);
    }


    public void getGonggaoOK(List<GonggaoBean> list) {
        if (null == list) {
            return;
        }

        // A new list replaces any running rotation. The first notice appears at once, then the
        // next one every five seconds.
        if (tvNotice != null && list != null && list.size() > 0) {
            DisposUtil.close(noticeDispo);
            // Ticks the main thread cannot keep up with are dropped, not queued. Errors are
            // printed to standard output.
            noticeDispo = Flowable.interval(0, 5, TimeUnit.SECONDS)
                    .onBackpressureDrop()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> {
                        if (tvNotice != null) {
                            int size = list.size();
                            // The tick modulo the list size cycles through the notices. With three
                            // notices, ticks 0, 1, 2 and 3 show items 0, 1, 2 and 0.
                            noticeBean = list.get((int) (time % size));
                            tvNotice.setText(noticeBean.getTitle());
                            ClickUtil.click(tvNotice, () -> DetailGonggaoActivity.start(getActivity(), noticeBean.getId()));
                        }

                    }, System.out::println);
        }
    }

    /**
     * Rewrites the dialog views set by the last transationDialog call. It needs that dialog to
     * have been opened at least once, otherwise those fields are still null.
     */
    public void getOrderOK(HistoryBean historyBean) {
        if (null == historyBean) {
            return;
        }
        initDialogBean(historyBean);
    }

    /**
     * Opens a new result dialog for each non-null order. Paging inside it then goes through
     * getOrderOK.
     */
    public void getOrderMsgOK(HistoryBean historyBean) {
        if (null == historyBean) {
            return;
        }
        transationDialog(historyBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_fragment_transaction;
    }
}
