/*
 * Lets the user set a new login password using an SMS code sent to the stored mobile number. The
 * code button asks ChangeLoginPresenter to send a code, and on success getCodeOK starts a
 * countdown on that button. The confirm button validates the fields and asks the presenter to
 * reset the password, after which resetLoginOK logs the user out.
 */
package com.telnono.one.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.telnono.common.util.CheckUtil;
import com.telnono.common.util.ClickUtil;
import com.telnono.common.util.SPUtil;
import com.telnono.lib.SPConfig;
import com.telnono.lib.base.BaseActivity;
import com.telnono.lib.model.room.UserViewModel;
import com.telnono.lib.router.provider.LogoutProvider;
import com.telnono.lib.util.HideUtil;
import com.telnono.one.R;
import com.telnono.one.component.DaggerUserDataComponent;
import com.telnono.one.util.EditUtil;

import javax.inject.Inject;

public class ChangeLoginActivity extends BaseActivity<ChangeLoginPresenter> {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.et_new_pwd_again)
    EditText etNewPwdAgain;
    @BindView(R.id.iv_see_again)
    ImageView ivSeeAgain;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @Inject
    UserViewModel userViewModel;

    private String mobile;

    @Override
    public ChangeLoginPresenter getPresenter() {
        return new ChangeLoginPresenter();
    }

    @Override
    public void initView() {
        // Fills userViewModel before anything else runs in initView.
        DaggerUserDataComponent.create().inject(this);

        tvTitle.setText("修改登录密码");

        // Defaults to an empty string when no number is stored, and the code button checks for
        // that before any request.
        mobile = SPUtil.get(SPConfig.MOBILE,"");
        // Only a masked form of the number is shown; the full value stays in mobile for the
        // requests.
        tvMobile.setText(HideUtil.getPhoneHide(mobile));

        ClickUtil.click(300L,ivSee,() -> {
            EditUtil.togglePs(etNewPwd,ivSee);
        });
        ClickUtil.click(300L,ivSeeAgain,() -> {
            EditUtil.togglePs(etNewPwdAgain,ivSeeAgain);
        });

        ClickUtil.click(300L,tvGetCode,() -> {
            if(isEmpty(mobile)){
                ToastUtils.show("获取用户信息失败");
                return;
            }
            mPresenter.getSMSCode(mobile);
        });

        // Checks run in order and stop at the first failure: code present, new password present,
        // password passing CheckUtil.isPayPwd, confirmation present, then both entries equal.
        ClickUtil.click(300L,btnConfirm,() -> {
            if(isEmpty(etCode)){
                toastHint(etCode);
                return;
            }

            if(isEmpty(etNewPwd)){
                toastHint(etNewPwd);
                return;
            }

            if(!CheckUtil.isPayPwd(getText(etNewPwd))){
                ToastUtils.show("请输入8-12位数字字母组合密码");
                return;
            }

            if(isEmpty(etNewPwdAgain)){
                toastHint(etNewPwdAgain);
                return;
            }

            if(!getText(etNewPwd).equals(getText(etNewPwdAgain))){
                ToastUtils.show("两次密码输入不一致");
                return;
            }

            // Both entries are sent even though they were just checked to be equal.
            mPresenter.resetLogin(mobile,getText(etCode),getText(etNewPwd),getText(etNewPwdAgain));
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_change_login;

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ChangeLoginActivity.class);
        context.startActivity(starter);
    }

    public void getCodeOK() {
        startTimeDown(tvGetCode);
    }

    @Override
    public void initData() {

    }


    public void resetLoginOK() {
        ToastUtils.show("修改成功");
        // A successful change ends the session through the LogoutProvider that ARouter finds,
        // instead of returning to the previous screen.
        ARouter.getInstance().navigation(LogoutProvider.class).logout();
    }
}
