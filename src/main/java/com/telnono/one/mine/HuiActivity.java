/*
 * Runs one screen in two modes chosen by the "type" extra. In GOU_HUI the user picks an amount
 * from a server list and a payment channel, then either creates an order or goes to an offline
 * flow. In JIE_HUI the user types an amount and pay password and picks a payout account taken from
 * the stored user data. initView sets labels and visibility for the mode and builds the channel
 * list; initData loads data, wires clicks and observes the user record. HuiPresenter reports back
 * through the public ...OK methods and stopRefresh, and fields such as type, gouHuiMOney, tongdao
 * and payway carry state between these callbacks and the submit button.
 */
package com.telnono.one.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bulong.rudeness.RudenessScreenHelper;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnono.common.adapter.slimadapter.IViewInjector;
import com.telnono.common.adapter.slimadapter.SlimAdapter;
import com.telnono.common.adapter.slimadapter.SlimInjector;
import com.telnono.common.box.decoration.DividerLineItemDecoration;
import com.telnono.common.rxbus2.RxBus;
import com.telnono.common.rxbus2.Subscribe;
import com.telnono.common.rxbus2.ThreadMode;
import com.telnono.common.util.ClickUtil;
import com.telnono.common.util.NumberUtil;
import com.telnono.lib.Constans;
import com.telnono.lib.base.BaseActivity;
import com.telnono.lib.bean.CoinBean;
import com.telnono.lib.bean.UserData;
import com.telnono.lib.model.room.UserViewModel;
import com.telnono.one.R;
import com.telnono.one.bean.AgreeBean;
import com.telnono.one.bean.GouhuiBean;
import com.telnono.one.bean.TongdaoBean;
import com.telnono.one.component.DaggerUserDataComponent;
import com.telnono.one.util.EditUtil;
import com.telnono.one.view.BottomDialog;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HuiActivity extends BaseActivity<HuiPresenter> {


    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_gouhui)
    TextView tvMoneyGouhui;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.et_pay_pwd)
    EditText etPayPwd;
    @BindView(R.id.ll_pay_pwd)
    LinearLayout llPayPwd;
    @BindView(R.id.et_jiehui)
    EditText etJiehui;
    @BindView(R.id.ll_jiehui)
    LinearLayout ll_jiehui;
    @BindView(R.id.ll_gouhui)
    LinearLayout llGouhui;

    @BindView(R.id.tv_msg_type)
    TextView tvMsgType;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_btn_type)
    TextView tvBtnType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshView)
    SmartRefreshLayout smartRefreshView;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.cb_bank)
    CheckBox cbBank;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    @BindView(R.id.ll_alipay)
    LinearLayout ll_alipay;
    @BindView(R.id.ll_bank)
    LinearLayout ll_bank;
    @BindView(R.id.view_alipay)
    View view_alipay;
    @BindView(R.id.view_wechat)
    View view_wechat;
    @BindView(R.id.tv_now_rate)
    TextView tvNowRate;
    /**
     * Filled by DaggerUserDataComponent in initView, not by ButterKnife; initData observes its
     * user list.
     */
    @Inject
    UserViewModel userViewModel;
    /**
     * Mode read from the intent extra; every branch compares it against Constans.GOU_HUI or
     * Constans.JIE_HUI.
     */
    private String type;
    /**
     * Chosen GOU_HUI amount: preset to the first server value in getChargeInfoOK and replaced by
     * the bottom dialog choice.
     */
    private String gouHuiMOney;
    /**
     * Type code of the selected channel; it stays empty until a channel row is tapped, and the
     * submit check rejects an empty value.
     */
    private String tongdao = "";
    private UserData userData;

    /**
     * Set to "1", "2" or "3" by the three check boxes; empty until one is tapped.
     */
    private String payway = "";
    private List<String> moneys = new ArrayList<>();
    private SlimAdapter<TongdaoBean> slimAdapter;
    /**
     * Adapter positions of the checked channel row; the click handler clears it before adding, so
     * a tap leaves exactly one index.
     */
    private List<Integer> isCheck = new ArrayList<>();

    @Override
    public HuiPresenter getPresenter() {
        return new HuiPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_hui;
    }

    @Override
    public void initView() {
        // Registers this activity for its @Subscribe methods such as upDate.
        RxBus.getDefault().register(this);
        // Injection happens here so that userViewModel is set before initData uses it.
        DaggerUserDataComponent.create().inject(this);
        // Expects the extra set by start; a missing extra makes the equals calls below throw, and
        // any other value skips both branches, so no agreement text is requested.
        type = getIntent().getStringExtra("type");
        if (type.equals(Constans.GOU_HUI)) {
            tvTitle.setText("购汇");
            tvRecord.setText("购汇记录");
            tvType.setText("购汇金额");
            recyclerView.setVisibility(View.VISIBLE);
            ll_jiehui.setVisibility(View.GONE);
            llPayPwd.setVisibility(View.GONE);
            etJiehui.setVisibility(View.GONE);
            llGouhui.setVisibility(View.VISIBLE);
            tvMsgType.setText("购汇须知");
            tvBtnType.setText("立即购汇");
            // Each mode asks for different agreement content; the reply comes back through
            // getAgreeOK.
            mPresenter.getAgree("reg_agree");
        } else if (type.equals(Constans.JIE_HUI)) {
            tvTitle.setText("结汇");
            tvRecord.setText("结汇记录");
            tvType.setText("结汇金额");
            recyclerView.setVisibility(View.GONE);
            ll_jiehui.setVisibility(View.VISIBLE);
            llPayPwd.setVisibility(View.VISIBLE);
            etJiehui.setVisibility(View.VISIBLE);
            llGouhui.setVisibility(View.GONE);
            tvMsgType.setText("结汇须知");
            tvBtnType.setText("立即结汇");
            mPresenter.getAgree("trans_agree");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider one dp wide between rows, with none drawn before the first row or after the
        // last.
        recyclerView.addItemDecoration(new DividerLineItemDecoration(this).setPaintColor(ContextCompat.getColor(this, R.color.divide)).setPaintWidth((int) RudenessScreenHelper.dp2px(this, 1)).setFirstDraw(false).setLastDraw(false));
        // Keys are TongdaoBean orderlist values; any other orderlist value gives a null image
        // resource.
        Map<String, Integer> map = new HashMap<>();
        map.put("1", R.mipmap.icon_wechat);
        map.put("2", R.mipmap.icon_alipay);
        map.put("3", R.mipmap.icon_bank);
        slimAdapter = SlimAdapter.create().register(R.layout.item_tongdao, new SlimInjector<TongdaoBean>() {
            @Override
            public void onInject(TongdaoBean data, IViewInjector injector, List payloads) {
                // A row is drawn checked when its position is in isCheck; the "offline" channel
                // keeps its icon space but hides the icon.
                injector.text(R.id.tv_tongdao, data.getP4_typeName())
                        .visibility(R.id.iv_tongdao, data.getP4_typeCode().equals("offline") ? View.INVISIBLE : View.VISIBLE)
                        .image(R.id.iv_tongdao, map.get(data.getOrderlist()))
                        .image(R.id.cb_tongdao, isCheck.contains(slimAdapter.getData().indexOf(data)) ? ContextCompat.getDrawable(HuiActivity.this, R.mipmap.icon_checked) : ContextCompat.getDrawable(HuiActivity.this, R.mipmap.icon_unchecked))
                        .clicked(R.id.cb_tongdao, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row that is already selected does nothing, so the channel
                        // cannot be deselected.
                        if (isCheck.contains(slimAdapter.getData().indexOf(data))) {
                            return;
                        }
                        // Single choice: drop the old index, store this row's index and type code,
                        // then redraw every row so the row checked before now shows as unchecked.
                        isCheck.clear();
                        isCheck.add(slimAdapter.getData().indexOf(data));
                        tongdao = data.getP4_typeCode();
                        injector.image(R.id.cb_tongdao, ContextCompat.getDrawable(HuiActivity.this, R.mipmap.icon_checked));
                        slimAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).attachTo(recyclerView).updateData(new ArrayList<>());
    }

    /**
     * Receives price events on the main thread; only the USDCNY code updates the rate, shown with
     * five decimals via NumberUtil.keep, and only while the view is bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(CoinBean coinBean) {
        if (coinBean.getCode().equals("USDCNY")) {
            if (tvNowRate != null) {
                tvNowRate.setText(NumberUtil.keep(coinBean.getPrice(), 5));
            }
        }
    }

    @Override
    public void initData() {
        // JIE_HUI needs no server lists, so only GOU_HUI loads amounts and channels.
        if (type.equals(Constans.GOU_HUI)) {
            mPresenter.getRechargeInfo();
            mPresenter.getTongdaos(true);
        }
        smartRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                userViewModel.update();
                // In JIE_HUI nothing is awaited, so the spinner stops at once; in GOU_HUI it keeps
                // spinning until stopRefresh is called.
                if (type.equals(Constans.GOU_HUI)) {
                    mPresenter.getRechargeInfo();
                    mPresenter.getTongdaos(true);
                } else {
                    smartRefreshView.finishRefresh();
                }
            }
        });
        // Uses the first row of the stored user list; an empty or null list leaves userData unset,
        // and the submit button then refuses to proceed.
        userViewModel.getUsers().observe(this, list -> {
            if (list != null && list.size() > 0) {
                userData = list.get(0);
                tvMoney.setText("$" + NumberUtil.keep(userData.getUsable(), 5));
                // Payout rows: hide all, then show them by which accounts are filled. Alipay only
                // shows the alipay row; bank only shows the bank row; both show both rows and the
                // separator between them; neither leaves all hidden. The wechat row stays hidden
                // in this mode.
                if (type.equals(Constans.JIE_HUI)) {
                    ll_wechat.setVisibility(View.GONE);
                    ll_alipay.setVisibility(View.GONE);
                    ll_bank.setVisibility(View.GONE);
                    view_wechat.setVisibility(View.GONE);
                    view_alipay.setVisibility(View.GONE);
                    if (!isEmpty(userData.getAlipay_nums()) && isEmpty(userData.getBank_nums())) {
                        ll_alipay.setVisibility(View.VISIBLE);
                    } else if (isEmpty(userData.getAlipay_nums()) && !isEmpty(userData.getBank_nums())) {
                        ll_bank.setVisibility(View.VISIBLE);
                    } else if (!isEmpty(userData.getAlipay_nums()) && !isEmpty(userData.getBank_nums())) {
                        ll_alipay.setVisibility(View.VISIBLE);
                        ll_bank.setVisibility(View.VISIBLE);
                        view_alipay.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        ClickUtil.click(300, ivSee, () -> {
            // Toggles whether the pay password is shown, via EditUtil.
            EditUtil.togglePs(etPayPwd, ivSee);
        });
        ClickUtil.click(300, llGouhui, () -> {
            // Offers the amounts from getChargeInfoOK. The lambda parameter shadows the field, so
            // this.gouHuiMOney is needed to store the choice.
            BottomDialog.showShopCheck(this, moneys, gouHuiMOney -> {
                this.gouHuiMOney = gouHuiMOney;
                tvMoneyGouhui.setText("$ " + gouHuiMOney);
            });
        });
        ClickUtil.click(300, tvRecord, () -> {
            // RecordHuiActivity needs the mode to show the matching history.
            if (isEmpty(type)) {
                return;
            }
            RecordHuiActivity.start(this, type);
        });

        // The three boxes act as one choice: each sets payway and unchecks the other two.
        ClickUtil.click(300, cbWechat, () -> {
            payway = "1";
            cbWechat.setChecked(true);
            cbAlipay.setChecked(false);
            cbBank.setChecked(false);
        });
        ClickUtil.click(300, cbAlipay, () -> {
            payway = "2";
            cbWechat.setChecked(false);
            cbAlipay.setChecked(true);
            cbBank.setChecked(false);
        });
        ClickUtil.click(300, cbBank, () -> {
            payway = "3";
            cbWechat.setChecked(false);
            cbAlipay.setChecked(false);
            cbBank.setChecked(true);
        });
        // Checks run in order and stop at the first failure: user data first, then the inputs of
        // the current mode.
        ClickUtil.click(300, tvBtnType, () -> {
            if (userData == null) {
                ToastUtils.show("获取用户信息失败");
                return;
            }
            if (type.equals(Constans.GOU_HUI)) {
                if (isEmpty(gouHuiMOney)) {
                    ToastUtils.show("请选择购汇金额");
                    return;
                }
                if (isEmpty(tongdao)) {
                    ToastUtils.show("请选择支付通道");
                    return;
                }
                // The "offline" channel opens DownGouhuiActivity with the amount and the displayed
                // rate text instead of creating an order here.
                if (tongdao.equals("offline")) {
                    DownGouhuiActivity.start(this, tongdao, gouHuiMOney, getText(tvNowRate));
                } else {
                    mPresenter.createRechargeOrder(gouHuiMOney, tongdao);
                }
            } else if (type.equals(Constans.JIE_HUI)) {
                if (isEmpty(etJiehui)) {
                    toastHint(etJiehui);
                    return;
                }
                if (isEmpty(etPayPwd)) {
                    toastHint(etPayPwd);
                    return;
                }
                if (isEmpty(payway)) {
                    ToastUtils.show("请选择支付方式");
                    return;
                }
                // Payout details come from userData, and empty strings fill the slots this payout
                // kind does not use. Bank passes holder name, bank name, bank sub name and number;
                // alipay passes its holder name and account number.
                if (payway.equals("3")) {
                    mPresenter.gouhui(getText(etJiehui), getText(etPayPwd), payway,
                            userData.getBank_username(),
                            "",
                            "",
                            userData.getBank_name(),
                            userData.getBank_sub_name(),
                            userData.getBank_nums());
                } else if (payway.equals("2")) {
                    mPresenter.gouhui(getText(etJiehui), getText(etPayPwd), payway,
                            userData.getAlipay_username(),
                            "",
                            userData.getAlipay_nums(),
                            "",
                            "",
                            "");
                }
            }
        });
    }

    /**
     * Null replies are ignored; otherwise formatImg rewrites the HTML and RichText renders it into
     * tvMsg.
     */
    public void getAgreeOK(AgreeBean data) {
        if (data == null) {
            return;
        }
        RichText.fromHtml(
                formatImg(data.getInc_type())
        ).into(tvMsg);
    }

    /**
     * Parses the HTML with Jsoup, sets every img to full width with automatic height, and prefixes
     * a fixed host to any src not containing "http", e.g. "/img/a.png" becomes that host followed
     * by "/img/a.png". Returns the whole document serialised again.
     */
    private String formatImg(String content) {
        Document document = Jsoup.parse(content);
        Elements imgs = document.getElementsByTag("img");
        for (Element img : imgs) {
            img.attr("width", "100%").attr("height", "auto");
            String src = img.attr("src");
            if (!src.contains("http")) {
                src = "http://www.host.example" + src;
            }
            img.attr("src", src);
        }
        return document.toString();
    }

    /**
     * Sets the "type" extra that initView and initData depend on.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, HuiActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Preselects the first amount. An empty list keeps the previous amount, but the dialog choices
     * become empty.
     */
    public void getChargeInfoOK(List<String> data) {
        if (data == null) {
            return;
        }
        if (data.size() > 0) {
            gouHuiMOney = data.get(0);
            tvMoneyGouhui.setText("$" + data.get(0));
        }
        this.moneys = data;
    }

    /**
     * Replaces the channel rows without resetting isCheck or tongdao.
     */
    public void getTongdaosOK(List<TongdaoBean> data) {
        if (data == null) {
            return;
        }
        slimAdapter.updateData(data);
    }

    /**
     * Opens the payment page; the zftd value decides how url is used.
     */
    public void createRechargeOK(GouhuiBean data) {
        if (data == null) {
            return;
        }
        // For "yimafu", url holds an HTML fragment, so it is wrapped in a minimal UTF-8 page
        // before loading. "tongdao001" and "tongdao002" pass url with true, and any other value
        // passes it with false.
        if (data.getZftd().equals("yimafu")) {
            StringBuilder builder = new StringBuilder();
            String start = "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "<meta charset=\"UTF-8\">\n" +
                    "</head>\n" +
                    "<body>\n";
            builder.append(start);
            builder.append(data.getUrl());
            builder.append("\n</body>\n</html>");
            WebH5Activity.start(this, "购汇", builder.toString(), true);
        } else if (data.getZftd().equals("tongdao001") || data.getZftd().equals("tongdao002")) {
            WebH5Activity.start(this, "购汇", data.getUrl(), true);
        } else {
            WebH5Activity.start(this, "购汇", data.getUrl(), false);
        }
    }

    /**
     * Ends a pull-to-refresh only if one is running; the null check skips the call when the view
     * is not bound.
     */
    public void stopRefresh() {
        if (smartRefreshView != null) {
            if (smartRefreshView.isRefreshing()) {
                smartRefreshView.finishRefresh();
            }
        }
    }

    /**
     * After a successful JIE_HUI: clear the password, show a toast, open the history for this mode
     * and call userViewModel.update.
     */
    public void gouhuiOK() {
        etPayPwd.getText().clear();
        ToastUtils.show("结汇成功");
        RecordHuiActivity.start(HuiActivity.this, type);
        userViewModel.update();
    }
}
