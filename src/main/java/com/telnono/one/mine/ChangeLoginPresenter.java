/*
 * Performs ChangeLoginActivity's two requests: sending an SMS code to a mobile number, and
 * resetting the login password with that code. Each reports success back to the view; only success
 * callbacks are handled here.
 */
package com.telnono.one.mine;

import com.hjq.toast.ToastUtils;
import com.telnono.common.base.HttpData;
import com.telnono.common.util.MD5Util;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.presenter.BasePresenter;

class ChangeLoginPresenter extends BasePresenter<ChangeLoginActivity>{


    public void getSMSCode(String mobile) {
        httpService.sendCode(mobile).tag(this)
                .execute(new JsonCallBack<HttpData<Object>>(this) {
                    @Override
                    public void onHTTPSuccess(HttpData<Object> data) {
                        ToastUtils.show("发送成功");
                        mView.getCodeOK();
                    }
                });
    }

    public void resetLogin(String mobile, String code, String pwd, String pwdAgain) {
        // Both the password and its confirmation pass through MD5Util.getFiveMd5Value before
        // sending, so neither is sent as typed.
        httpService.resetLogin(mobile,code, MD5Util.getFiveMd5Value(pwd), MD5Util.getFiveMd5Value(pwdAgain)).tag(this)
                .execute(new JsonCallBack<HttpData>(this) {
                    @Override
                    public void onHTTPSuccess(HttpData data) {
                        mView.resetLoginOK();
                    }
                });
    }


}
