/*
 * Screen for resetting a password by phone. The user enters a mobile number, requests an SMS code,
 * then enters the code and a new password twice. Each click handler checks its fields in turn,
 * stops at the first failure with a toast, and only then calls ForgetPwdPresenter. The presenter
 * calls getCodeOK after a code is sent and finishes this screen after a successful reset.
 */
package com.telnono.one.login;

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
import com.telnono.lib.base.BaseActivity;
import com.telnono.one.R;
import com.telnono.one.util.EditUtil;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> {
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
    @BindView(R.id.btn_confirm)
    Button btnConfirm;


    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_forget_pwd;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {
        ClickUtil.click(300L,ivClose,this::finish);
        ClickUtil.click(300L,ivSee,()-> EditUtil.togglePs(etPwd,ivSee));
        ClickUtil.click(300L,ivSeeAgain,()-> EditUtil.togglePs(etPwdAgain,ivSeeAgain));
        // A code request needs only a non-empty mobile number that passes CheckUtil.isMobile.
        ClickUtil.click(300L,tvGetCode,()->{
            if(isEmpty(etMobile)){
                toastHint(etMobile);
                return;
            }
            if (!CheckUtil.isMobile(getText(etMobile))) {
                ToastUtils.show("手机号格式错误");
                return;
            }
            mPresenter.getSMSCode(getText(etMobile));
        });
        // Checks run in this order: mobile present, mobile format, code present, password present,
        // password passes CheckUtil.isPayPwd, repeat present, both entries equal. The first
        // failure shows a toast and returns without sending anything.
        ClickUtil.click(300L,btnConfirm,()->{
            if(isEmpty(etMobile)){
                toastHint(etMobile);
                return;
            }
            if (!CheckUtil.isMobile(getText(etMobile))) {
                ToastUtils.show("手机号格式错误");
                return;
            }
            if(isEmpty(etCode)){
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
            // Only the first password is checked with isPayPwd; the repeat is accepted once it
            // equals the first, so it meets the same rule.
            if (!getText(etPwd).equals(getText(etPwdAgain))) {
                ToastUtils.show("两次密码输入不一致");
                return;
            }
            mPresenter.forgetLogin(getText(etMobile),getText(etCode),getText(etPwd),getText(etPwdAgain));
        });
    }

    /**
     * Called by the presenter after the code request succeeds; it starts the countdown on the
     * get-code button through startTimeDown.
     */
    public void getCodeOK() {
        startTimeDown(tvGetCode);
    }

    public static void start(Context context){
        context.startActivity(new Intent(context,ForgetPwdActivity.class));
    }

    @Override
    public ForgetPwdPresenter getPresenter() {
        return new ForgetPwdPresenter();
    }
}
