/*
 * Login screen, reachable through the route RConfig.APP_LOGIN. The login button validates mobile
 * and password, LoginPresenter sends the request, and loginSuccess stores the session. The session
 * is saved in SPUtil under SPConfig keys and added as common OkGo headers for later requests. The
 * user view model is then updated, MainActivity opens and this screen closes.
 */
package com.telnono.one.login;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.telnono.common.base.App;
import com.telnono.common.util.CheckUtil;
import com.telnono.common.util.ClickUtil;
import com.telnono.common.util.SPUtil;
import com.telnono.lib.RConfig;
import com.telnono.lib.SPConfig;
import com.telnono.lib.base.BaseActivity;
import com.telnono.lib.bean.UserData;
import com.telnono.lib.model.room.UserViewModel;
import com.telnono.one.MainActivity;
import com.telnono.one.R;
import com.telnono.one.bean.AccountBean;
import com.telnono.one.component.DaggerUserDataComponent;
import com.telnono.one.util.EditUtil;

import javax.inject.Inject;

@Route(path = RConfig.APP_LOGIN)
public class LoginActivity extends BaseActivity<LoginPresenter> {
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.to_forget_pwd)
    TextView toForgetPwd;
    @BindView(R.id.to_register)
    ConstraintLayout toRegister;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private UserData userData;

    @Override
    protected int getLayoutId() {
        return R.layout.app_activity_login;
    }

    @Inject
    UserViewModel userViewModel;

    @Override
    public void initView() {
        // Injection has to come before observe, because userViewModel is only assigned by this
        // call.
        DaggerUserDataComponent.create().inject(this);
        userViewModel.getUsers().observe(this, list -> {
            if (list == null) return;
            int size = list.size();
        });
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initEvent() {
        ClickUtil.click(300L, ivClose, this::finish);
        ClickUtil.click(300L, ivSee, () -> EditUtil.togglePs(etPwd, ivSee));
        ClickUtil.click(300L, toRegister, () -> RegisterActivity.start(this));
        ClickUtil.click(300L, toForgetPwd, () -> ForgetPwdActivity.start(this));
        // Validation stops at the first failure: empty mobile, bad mobile format, empty password,
        // then a password that fails CheckUtil.isPayPwd. Only a fully valid form reaches the
        // presenter.
        ClickUtil.click(800L, btnLogin, () -> {
            if (isEmpty(etMobile)) {
                toastHint(etMobile);
                return;
            }
            if (!CheckUtil.isMobile(getText(etMobile))) {
                ToastUtils.show("手机号格式错误");
                return;
            }
            if (isEmpty(etPwd)) {
                ToastUtils.show("请输入登录密码");
                return;
            }
            if (!CheckUtil.isPayPwd(getText(etPwd))) {
                toastHint(etPwd);
                return;
            }
            mPresenter.login(getText(etMobile), getText(etPwd));
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as the
     * application.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /******************************************************************************
     ***                                 业务模块                                 ***
     ******************************************************************************/
    public void loginSuccess(AccountBean bean, String mobile) {
        // A null account from the server ends here, with nothing saved and the screen left open.
        if (bean == null) return;
        //设置别名
        JPushInterface.setAlias(App.INSTANCE, 0,bean.getAccount());
        // Saves the login flag, mobile, account and token so they remain available after this
        // screen is gone.
        SPUtil.put(SPConfig.LOGIN, true);
        SPUtil.put(SPConfig.MOBILE, mobile);
        SPUtil.put(SPConfig.ACCOUNT, bean.getAccount());
        SPUtil.put(SPConfig.TOKEN, bean.getToken());
        // 添加公共请求参数
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", bean.getToken());
        headers.put("account", bean.getAccount());
        headers.put("systemType", "ANDROID");
        OkGo.getInstance().addCommonHeaders(headers);
        userViewModel.update();
        MainActivity.start(this);
        // Finishing after starting MainActivity takes the login screen off the back stack.
        finish();
    }

    @Override
    public LoginPresenter getPresenter() {
        return new LoginPresenter();
    }
}
