/*
 * Registration screen. initData turns the agreement text into a checkbox label whose bracketed
 * title opens the agreement page, and initEvent wires the code request, validation and submit. The
 * register button checks each field in turn and then the agreement checkbox before calling
 * RegisterPresenter.register. The presenter calls getCodeOK after a code is sent and registerOK
 * after registration, which closes the screen.
 */
package com.telnono.one.login;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.telnono.common.util.CheckUtil;
import com.telnono.common.util.ClickUtil;
import com.telnono.lib.base.BaseActivity;
import com.telnono.one.R;
import com.telnono.one.WebActivity;
import com.telnono.one.bean.AccountBean;
import com.telnono.one.util.EditUtil;

public class RegisterActivity extends BaseActivity<RegisterPresenter> {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.iv_see_again)
    ImageView ivSeeAgain;
    @BindView(R.id.et_invite)
    EditText etInvite;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.to_login)
    ConstraintLayout toLogin;
    @BindView(R.id.register_rules)
    CheckBox registerRules;

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_register;
    }

    @Override
    public void initData() {
        // The span runs from the index of 《 to one past 》, so only the bracketed title, both
        // brackets included, is clickable and colored.
        SpannableString spannableString = new SpannableString("提交注册即认为同意《用户注册协议》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the color is set here, so the underline that ClickableSpan's own
                // updateDrawState would add is not applied.
                ds.setColor(ContextCompat.getColor(RegisterActivity.this,R.color.theme));
            }
            @Override
            public void onClick(@NonNull View widget) {
                // Opens WebActivity with the key register_agree to show the agreement.
                WebActivity.start(RegisterActivity.this,"register_agree");
            }
        };
        //设置部分文字点击事件
        spannableString.setSpan(clickableSpan, spannableString.toString().indexOf("《"), spannableString.toString().indexOf("》")+1 , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        registerRules.setText(spannableString);
        //设置部分文字点击事件可用
        registerRules.setMovementMethod(new LinkMovementMethod());
    }

    @Override
    protected void initEvent() {

        ClickUtil.click(300L, ivSee, () -> EditUtil.togglePs(etPwd, ivSee));
        ClickUtil.click(300L, ivSeeAgain, () -> EditUtil.togglePs(etPwdAgain, ivSeeAgain));
        // A code request needs only a non-empty mobile number that passes CheckUtil.isMobile.
        ClickUtil.click(300L, tvGetCode, () -> {
            if (isEmpty(etMobile)) {
                toastHint(etMobile);
                return;
            }
            if (!CheckUtil.isMobile(getText(etMobile))) {
                ToastUtils.show("手机号格式错误");
                return;
            }
            mPresenter.getSMSCode(getText(etMobile));
        });
        // Checks run in this order: mobile present and valid, code, password present and passing
        // isPayPwd, repeat present and equal, invite code present, agreement checked. The first
        // failure shows a toast and returns, so only a complete form is submitted.
        ClickUtil.click(300L, btnRegister, () -> {
            if (isEmpty(etMobile)) {
                toastHint(etMobile);
                return;
            }
            if (!CheckUtil.isMobile(getText(etMobile))) {
                ToastUtils.show("手机号格式错误");
                return;
            }
            if (isEmpty(etCode)) {
                toastHint(etCode);
                return;
            }
            if (isEmpty(etPwd)) {
                toastHint(etPwd);
                return;
            }
            if (!CheckUtil.isPayPwd(getText(etPwd))) {
                toastHint(etPwd);
                return;
            }
            if (isEmpty(etPwdAgain)) {
                toastHint(etPwdAgain);
                return;
            }
            if (!getText(etPwd).equals(getText(etPwdAgain))) {
                ToastUtils.show("两次密码输入不一致");
                return;
            }
            if (isEmpty(etInvite)) {
                ToastUtils.show("请输入邀请码");
                return;
            }
            if (!registerRules.isChecked()) {
                ToastUtils.show("请先阅读并同意《用户注册协议》");
                return;
            }
            mPresenter.register(getText(etMobile), getText(etCode), getText(etPwd), getText(etPwdAgain), getText(etInvite));
        });
        // The login link and the close icon both just finish, returning to whichever screen
        // started this one.
        ClickUtil.click(300L, toLogin, this::finish);
        ClickUtil.click(300L, ivClose, this::finish);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context,RegisterActivity.class));
    }

    public void getCodeOK() {
        startTimeDown(tvGetCode);
    }

    /**
     * A null account leaves the screen open with no message. Otherwise it shows a success toast
     * and closes without logging in.
     */
    public void registerOK(AccountBean data){
        if (data == null) return;
        ToastUtils.show("注册成功");
        finish();
    }

    @Override
    public RegisterPresenter getPresenter() {
        return new RegisterPresenter();
    }
}
