/*
 * Shows the user's pool account: totals, equity, share percent, dividends, a paged ranking list
 * and an FAQ text block. BankerPresenter loads the data and calls back getBankInfoOK, getAgreeOK
 * and stopRefresh. The fragment owns the page counter: refresh resets it, load-more raises it, and
 * getBankInfoOK reads it to decide between replacing and appending rows. The transfer buttons use
 * values saved from the last load, plus the first stored user observed from UserViewModel, to
 * choose between a password-setup prompt and the transfer sheet.
 */
package com.telnono.one.banker;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.common.base.App;
import com.telnono.common.util.ClickUtil;
import com.telnono.common.util.NumberUtil;
import com.telnono.lib.Constans;
import com.telnono.lib.adapter.BaseAdapter;
import com.telnono.lib.adapter.ViewHolder;
import com.telnono.lib.base.BaseFragment;
import com.telnono.lib.bean.UserData;
import com.telnono.lib.model.room.UserViewModel;
import com.telnono.one.R;
import com.telnono.one.WebActivity;
import com.telnono.one.bean.AgreeBean;
import com.telnono.one.bean.BankerInfoBean;
import com.telnono.one.component.DaggerUserDataComponent;
import com.telnono.one.mine.PayPwdActivity;
import com.telnono.one.view.BottomDialog;
import com.telnono.one.view.TipDialog;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class BankerFragment extends BaseFragment<BankerPresenter> {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.tv_my_rank)
    TextView tvMyRank;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_can_in)
    TextView tvCanIn;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.smartRefreshView)
    SmartRefreshLayout smartRefreshView;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_transfer_in)
    TextView tvTransferIn;
    @BindView(R.id.tv_transfer_out)
    TextView tvTransferOut;
    @BindView(R.id.tv_dividend_history)
    TextView tvDividendHistory;
    @BindView(R.id.tv_dividend_today)
    TextView tvDividendToday;
    @BindView(R.id.view_history)
    View view_history;
    @BindView(R.id.view_today)
    View view_today;
    @BindView(R.id.tv_my_equity)
    TextView tvMyEquity;
    @BindView(R.id.tv_doubt)
    TextView tvDoubt;

    @BindView(R.id.iv_doubt)
    ImageView ivDoubt;

    /**
     * Maps the avatar keys "1" to "14" to bundled head images; in the list, any other key falls
     * back to the app logo.
     */
    private HashMap<String, Integer> map;
    int page = 1;
    private int size = 15;
    private BaseAdapter<BankerInfoBean.DividendListBean> adapter;
    /**
     * These are set by getBankInfoOK and stay null until a load succeeds; the transfer handlers
     * depend on them.
     */
    private String myEquity, usable, rate;
    private UserData userData;

    @Inject
    UserViewModel userViewModel;


    @Override
    public BankerPresenter getPresenter() {
        return new BankerPresenter();
    }

    /**
     * Called as visibility changes, possibly before the views or the presenter exist, which is why
     * both are null-checked. Each time the fragment is shown, it stops any fling, scrolls to the
     * top, and reloads the FAQ and the first page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (scrollView != null) {
                scrollView.fling(0);
                scrollView.smoothScrollTo(0, 0);
            }
            if (mPresenter != null) {
                // Reset before the request, so that getBankInfoOK replaces the list rather than
                // appending to it.
                page = 1;
                mPresenter.getAgree("faq");
                mPresenter.getBankerInfo(false, page, size);
            }
        }
    }


    @Override
    public void initView() {
        // Injection has to come first, because userViewModel is null until it runs. The observer
        // keeps the first stored user, or null when the list is empty.
        DaggerUserDataComponent.create().inject(this);
        userViewModel.getUsers().observe(this, users -> {
            if (users != null && users.size() > 0) {
                this.userData = users.get(0);
            } else {
                this.userData = null;
            }
        });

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

        recyclerView.setLayoutManager(new LinearLayoutManager(App.INSTANCE));
        adapter = new BaseAdapter<BankerInfoBean.DividendListBean>(R.layout.item_rank, null, recyclerView, true) {
            @Override
            public void bind(ViewHolder holder, BankerInfoBean.DividendListBean item) {
                // The rank is the 1-based position padded to two digits: position 0 shows "01" and
                // position 9 shows "10". When both avatar and nickname are present the user block
                // is shown, otherwise the mobile number is. A space in addtime becomes a line
                // break.
                holder.setText(R.id.tv_number, (holder.getAdapterPosition() + 1 > 9 ? "" : "0") + (holder.getAdapterPosition() + 1))
                        .setVisible(R.id.ll_user, !isEmpty(item.getUpic()) && !isEmpty(item.getNickname()))
                        .setVisible(R.id.tv_mobile, !isEmpty(item.getUpic()) && !isEmpty(item.getNickname()) ? false : true)
                        .setText(R.id.tv_mobile, item.getMobile())
                        .setText(R.id.tv_name, item.getNickname())
                        .setImageResource(R.id.iv_head, isEmpty(item.getUpic()) || !map.containsKey(item.getUpic()) ? R.mipmap.app_logo : map.get(item.getUpic()))
                        .setText(R.id.tv_date, item.getAddtime().replace(" ", "\n"));
            }
        };


        ClickUtil.click(300, tvTransferIn, () -> {
            // Only an explicit "0" password flag triggers the setup prompt; with no stored user,
            // the transfer path is taken.
            if (userData != null && "0".equals(userData.getIs_set_tpwd())) {
                new TipDialog(getActivity()).setCancel(true).setContentText("请先设置资金密码")
                        .setListener(dialog -> PayPwdActivity.start(getActivity())).show();
            } else {
                // The transfer-in sheet receives usable and rate, both saved from the last
                // successful load.
                if (!isEmpty(usable) && !isEmpty(rate))
                    BottomDialog.bankerTransfer(getActivity(), Constans.TRANSFER_IN, usable, rate, (money, pwd) -> {
                        mPresenter.tranferIn(money, pwd);
                    });
                else
                    ToastUtils.show("获取用户信息失败");
            }
        });

        ClickUtil.click(300, tvTransferOut, () -> {
            if (userData != null && "0".equals(userData.getIs_set_tpwd())) {
                new TipDialog(getActivity()).setCancel(true).setContentText("请先设置资金密码")
                        .setListener(dialog -> PayPwdActivity.start(getActivity())).show();
            } else {
                // Transfer out is capped by myEquity and asks for a second confirmation. The sheet
                // hands back (amount, password), and transferOut takes only the password.
                if (!isEmpty(myEquity) && !isEmpty(rate))
                    BottomDialog.bankerTransfer(getActivity(), Constans.TRANSFER_OUT, myEquity, rate, (money, pwd) -> {
                        new TipDialog(this.getActivity()).setContentText("转出后当前累计佣金等级清零，重新进入股池佣金等级重新计算！")
                                .setCancel(true).setListener(dialog -> {
                            mPresenter.transferOut(pwd);
                        }).show();

                    });
                else
                    ToastUtils.show("获取用户信息失败");
            }
        });

        // Both dividend entries open DividendActivity and differ only in the history or today
        // constant.
        ClickUtil.click(300, view_history, () -> {
            DividendActivity.start(getActivity(), Constans.DIVIDEND_HISTORY);
        });

        ClickUtil.click(300, view_today, () -> {
            DividendActivity.start(getActivity(), Constans.DIVIDEND_TODY);
        });

        // The question-mark text opens the "law_agree" page in WebActivity.
        ClickUtil.click(300, tvDoubt, () -> {
            WebActivity.start(getActivity(), "law_agree");
        });


    }

    @Override
    public void initData() {
        // The first load passes true, while later reloads pass false.
        mPresenter.getBankerInfo(true, page, size);
        mPresenter.getAgree("faq");
        // Pull-to-refresh restarts at page 1. Load-more increments page before the request, so the
        // response is appended; for example, after two load-mores page is 3 and the new rows
        // follow the existing ones.
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.getBankerInfo(false, page, size);
        });

        smartRefreshView.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getBankerInfo(false, page, size);
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.app_fragment_banker;
    }

    public static BankerFragment newInstance() {
        BankerFragment fragment = new BankerFragment();
        Bundle bundle = new Bundle();
        // The arguments are an empty Bundle, and the fragment reads none of them.
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    public void getBankInfoOK(BankerInfoBean info) {
        // A null result changes nothing, so earlier values and saved fields stay as they were.
        if (info == null) return;
        tvMyRank.setText("（我的今日排名" + info.getPaiming() + "名）");
        tvTeamNum.setText(info.getTeam_num() + "人");
        tvTotalMoney.setText("$" + info.getKyprice());
        // A level of "0" is shown as "V0"; any other level is shown as sent.
        tvLevel.setText(info.getLevel().equals("0") ? "V0" : info.getLevel());
        tvCanIn.setText("$" + info.getTopmoney());
        // myEquity gets the same NumberUtil.keep(…, 5) text that tvMyEquity shows, without the
        // dollar sign, so the transfer-out cap matches the display.
        myEquity = NumberUtil.keep(info.getMy_pool().getPool_money(), 5);
        usable = info.getUsable();
        rate = info.getDilution_ratio();
        tvMoney.setText(NumberUtil.keep(info.getShare_pool(), 5));
        tvMyEquity.setText("$" + NumberUtil.keep(info.getMy_pool().getPool_money(), 5));
        tvDividendToday.setText(NumberUtil.keep(info.getToday_dividendt(), 5));
        tvDividendHistory.setText(NumberUtil.keep(info.getHistorical_dividendt(), 5));
        tvPercent.setText(NumberUtil.keep2(info.getMy_pool().getShare_ratio()) + "%");

        if (adapter != null) {
            // page 1 means a first load or a refresh, so its rows replace the list; any later page
            // appends.
            if (page == 1)
                adapter.setNewData(info.getDividend_list());
            else
                adapter.addData(info.getDividend_list());
        }
    }


    /**
     * Ends both the refresh and the load-more animations, whichever one started the request; the
     * null check covers calls made while the view is not bound.
     */
    public void stopRefresh() {
        if (smartRefreshView != null) {
            smartRefreshView.finishRefresh();
            smartRefreshView.finishLoadMore();
        }
    }

    /**
     * FAQ callback: renders the returned HTML into tvMsg after formatImg.
     */
    public void getAgreeOK(AgreeBean data) {
        if (data == null) return;
        RichText.fromHtml(formatImg(data.getInc_type())).into(tvMsg);
    }

    /**
     * Performs the same image rewrite as WebActivity: full-width images with automatic height, and
     * a fixed host prefix for any src without "http".
     */
    private String formatImg(String content) {
        Document doc = Jsoup.parse(content);
        final Elements imgs = doc.getElementsByTag("img");
        for (Element img : imgs) {
            img.attr("width", "100%").attr("height", "auto");
            String imgUrl = img.attr("src");
            if (!imgUrl.contains("http")) {
                imgUrl = "http://www.content-host.example" + imgUrl;
            }
            img.attr("src", imgUrl);
        }
        return doc.toString();
    }
}
