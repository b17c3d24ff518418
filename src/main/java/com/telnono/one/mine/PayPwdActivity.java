/*
 * Lets the user set or change a funds password, guarded by an SMS code sent to their stored mobile
 * number. initView injects the user view model, shows the mobile masked, and watches the stored
 * user so its is_set_tpwd flag can pick the title. The get-code button asks the presenter for a
 * code, and the presenter answers through getCodeOK, which starts the countdown. The confirm
 * button validates the form and submits it, and setPayPwdOK, the success callback, calls update on
 * the view model and closes the screen.
 */
package com.telnono.one.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.telnono.common.util.CheckUtil;
import com.telnono.common.util.ClickUtil;
import com.telnono.common.util.SPUtil;
import com.telnono.lib.SPConfig;
import com.telnono.lib.base.BaseActivity;
import com.telnono.lib.bean.UserData;
import com.telnono.lib.model.room.UserViewModel;
import com.telnono.lib.util.HideUtil;
import com.telnono.one.R;
import com.telnono.one.component.DaggerUserDataComponent;
import com.telnono.one.util.EditUtil;

import javax.inject.Inject;

public class PayPwdActivity extends BaseActivity<PayPwdPresenter> {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_pay_pwd)
    EditText etPayPwd;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.et_pay_pwd_again)
    EditText etPayPwdAgain;
    @BindView(R.id.iv_see_again)
    ImageView ivSeeAgain;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Inject
    UserViewModel userViewModel;
    private String mobile;
    private UserData userData;

    @Override
    public PayPwdPresenter getPresenter() {
        return new PayPwdPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Injection has to come before the observe call below, or userViewModel would still be
        // null.
        DaggerUserDataComponent.create().inject(this);
        tvTitle.setText("设置资金密码");
        // An unstored mobile comes back as an empty string, which makes the get-code button show a
        // failure toast instead of calling the server.
        mobile = SPUtil.get(SPConfig.MOBILE, "");
        tvMobile.setText(HideUtil.getPhoneHide(mobile));
        userViewModel.getUsers().observe(this, data -> {
            // Only the first stored user counts. A null or empty list keeps the default title, and
            // a flag other than "0" or "1" leaves the title as it was.
            if (data != null && data.size() > 0) {
                userData = data.get(0);
                if ("0".equals(userData.getIs_set_tpwd())) {
                    tvTitle.setText("设置资金密码");
                } else if ("1".equals(userData.getIs_set_tpwd())) {
                    tvTitle.setText("修改资金密码");
                }
            }
        });
        ClickUtil.click(300L, ivSee, () -> EditUtil.togglePs(etPayPwd, ivSee));
        ClickUtil.click(300L, ivSeeAgain, () -> EditUtil.togglePs(etPayPwdAgain, ivSeeAgain));
        ClickUtil.click(300L, tvGetCode, () -> {
            if (isEmpty(mobile)) {
                ToastUtils.show("获取用户信息失败");
                return;
            }
            mPresenter.getSMSCode(mobile);
        });
        // Checks run in a fixed order: code, password presence, password format, confirmation
        // presence, then equality. The first failure shows a single toast and stops the submit.
        ClickUtil.click(300L, btnConfirm, () -> {
            //验证码
            if (isEmpty(etCode)) {
                toastHint(etCode);
                return;
            }
            //密码
            if (isEmpty(etPayPwd)) {
                toastHint(etPayPwd);
                return;
            }
            if (!CheckUtil.isPayPwd(getText(etPayPwd))) {
                ToastUtils.show("请输入8-12位数字字母组合密码");
                return;
            }
            //确认密码
            if (isEmpty(etPayPwdAgain)) {
                toastHint(etPayPwdAgain);
                return;
            }
            // For example, "abc12345" against "abc12346" stops here with the mismatch toast, so
            // the presenter only ever receives two equal passwords.
            if (!getText(etPayPwd).equals(getText(etPayPwdAgain))) {
                ToastUtils.show("两次密码输入不一致");
                return;
            }
            mPresenter.setPayPwd(mobile, getText(etCode), getText(etPayPwd), getText(etPayPwdAgain));
        });
    }

    public void getCodeOK() {
        startTimeDown(tvGetCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_pay_pwd;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PayPwdActivity.class);
        context.startActivity(intent);
    }

    public void setPayPwdOK() {
        ToastUtils.show("操作成功");
        userViewModel.update();
        finish();
    }

}
