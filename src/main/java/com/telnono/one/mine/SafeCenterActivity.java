/*
 * Security-center screen that links to the login-change and funds-password screens and shows
 * whether a funds password is set. initView injects the user view model and observes the stored
 * users, and the first user's is_set_tpwd flag decides the label's text and colour. Two click
 * handlers open ChangeLoginActivity and PayPwdActivity.
 */
package com.telnono.one.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;

import com.telnono.common.util.ClickUtil;
import com.telnono.lib.base.BaseActivity;
import com.telnono.lib.bean.UserData;
import com.telnono.lib.model.room.UserViewModel;
import com.telnono.one.R;
import com.telnono.one.component.DaggerUserDataComponent;

import javax.inject.Inject;

public class SafeCenterActivity extends BaseActivity<SafeCenterPresenter> {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_change_login)
    TextView tvChangeLogin;
    @BindView(R.id.tv_pay_pwd)
    TextView tvPayPwd;
    @BindView(R.id.tv_pay_pwd_type)
    TextView tvPayPwdType;
    @Inject
    UserViewModel userViewModel;
    private UserData userData;

    @Override
    public SafeCenterPresenter getPresenter() {
        return new SafeCenterPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Injection must come before the observe call, which would otherwise hit a null
        // userViewModel.
        DaggerUserDataComponent.create().inject(this);
        userViewModel.getUsers().observe(this, data -> {
            if (data != null && data.size() > 0) {
                userData = data.get(0);
                // "0" shows the unset label in color787, and "1" shows the set label in the theme
                // colour. Any other value leaves the label untouched.
                if ("0".equals(userData.getIs_set_tpwd())) {
                    tvPayPwdType.setText("未设置");
                    tvPayPwdType.setTextColor(ContextCompat.getColor(this,R.color.color787));
                } else if ("1".equals(userData.getIs_set_tpwd())) {
                    tvPayPwdType.setText("已设置");
                    tvPayPwdType.setTextColor(ContextCompat.getColor(this, R.color.theme));
                }
            }else {
                // With no stored user the cached userData is dropped, but the label keeps whatever
                // it last showed.
                userData=null;
            }
        });
        tvTitle.setText("安全中心");
        // The click handlers only navigate; the label changes when the observed user data changes
        // after the password screen finishes.
        ClickUtil.click(300L, tvChangeLogin, () -> {
            ChangeLoginActivity.start(this);
        });
        ClickUtil.click(300L, tvPayPwd, () -> {
            PayPwdActivity.start(this);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_safe_center;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SafeCenterActivity.class);
        context.startActivity(intent);
    }
}
