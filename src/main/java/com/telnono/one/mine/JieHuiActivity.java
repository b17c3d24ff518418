/*
 * Shows whether the user has an Alipay account and a bank card linked, and opens the screens that
 * add them. initView injects userViewModel through Dagger and then observes its user list. Each
 * change sets the two status labels to bound or unbound, with a matching color. Pull-to-refresh
 * and returning to the screen both call userViewModel.update(), and the observer then shows the
 * new state.
 */
package com.telnono.one.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnono.common.base.App;
import com.telnono.common.util.ClickUtil;
import com.telnono.lib.base.BaseActivity;
import com.telnono.lib.bean.UserData;
import com.telnono.lib.model.room.UserViewModel;
import com.telnono.one.R;
import com.telnono.one.component.DaggerUserDataComponent;

import javax.inject.Inject;

public class JieHuiActivity extends BaseActivity<JieHuiPresenter> {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshView)
    SmartRefreshLayout smartRefreshView;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    /**
     * Assigned by the Dagger inject call in initView, so it is null until initView has run.
     */
    @Inject
    UserViewModel userViewModel;
    @BindView(R.id.tv_alipay_status)
    TextView tvAlipayStatus;
    @BindView(R.id.tv_bank_status)
    TextView tvBankStatus;
    private UserData userData;

    public static void start(Context context) {
        context.startActivity(new Intent(context, JieHuiActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_jie_hui;
    }

    @Override
    public JieHuiPresenter getPresenter() {
        return new JieHuiPresenter();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Checked for null because the field is only set once initView has injected it.
        if (userViewModel != null) {
            userViewModel.update();
        }
    }

    @Override
    public void initView() {
        tvTitle.setText("结汇方式");
        // Must run before the observe call below, because userViewModel is null until this
        // injection assigns it.
        DaggerUserDataComponent.create()
                .inject(this);
        //设置监听
        userViewModel.getUsers().observe(this, users -> {
            // Only the first user in the list is used. An empty or null list shows both methods as
            // unbound and clears userData.
            if (users != null && users.size() > 0) {
                userData = users.get(0);
                // A method counts as bound when its stored account number is not empty. For
                // example, an empty alipay_nums with a filled bank_nums shows "未绑定" in gray for
                // Alipay and "已绑定" in the theme color for bank.
                if(isEmpty(userData.getAlipay_nums())){
                    tvAlipayStatus.setText("未绑定");
                    tvAlipayStatus.setTextColor(ContextCompat.getColor(App.INSTANCE,R.color.color787));
                }else{
                    tvAlipayStatus.setText("已绑定");
                    tvAlipayStatus.setTextColor(ContextCompat.getColor(App.INSTANCE,R.color.theme));
                }
                if(isEmpty(userData.getBank_nums())){
                    tvBankStatus.setText("未绑定");
                    tvBankStatus.setTextColor(ContextCompat.getColor(App.INSTANCE,R.color.color787));
                }else{
                    tvBankStatus.setText("已绑定");
                    tvBankStatus.setTextColor(ContextCompat.getColor(App.INSTANCE,R.color.theme));
                }
            } else {
                userData = null;
                tvAlipayStatus.setText("未绑定");
                tvAlipayStatus.setTextColor(ContextCompat.getColor(App.INSTANCE,R.color.color787));
                tvBankStatus.setText("未绑定");
                tvBankStatus.setTextColor(ContextCompat.getColor(App.INSTANCE,R.color.color787));
            }
        });
    }

    @Override
    public void initData() {
        smartRefreshView.setOnRefreshListener(refreshLayout -> {
            userViewModel.update();
            // The spinner stops after a fixed 1000 ms. It does not wait for update() to finish,
            // and the labels change whenever the observer next receives data.
            new Handler().postDelayed(() -> {
                smartRefreshView.finishRefresh();
            }, 1000);
        });
        ClickUtil.click(300L, tvAlipay, () -> {
            AddAlipayActivity.start(this);
        });
        ClickUtil.click(300L, tvBank, () -> {
            AddBankActivity.start(this);
        });
    }
}
