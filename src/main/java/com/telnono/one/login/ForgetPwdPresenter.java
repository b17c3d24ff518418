/*
 * Sends the password-reset network requests for ForgetPwdActivity and reports success back to it
 * through mView. This class handles only onHTTPSuccess.
 */
package com.telnono.one.login;

import com.hjq.toast.ToastUtils;
import com.telnono.common.base.HttpData;
import com.telnono.common.util.MD5Util;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.presenter.BasePresenter;

class ForgetPwdPresenter extends BasePresenter<ForgetPwdActivity> {

    public void getSMSCode(String mobile){
        httpService.sendCode(mobile)
                .tag(this)
                .execute(new JsonCallBack<HttpData<Object>>(this) {
                    @Override
                    public void onHTTPSuccess(HttpData<Object> data) {
                        ToastUtils.show("发送成功");
                        // The view starts its resend countdown only after the server confirms the
                        // code was sent.
                        mView.getCodeOK();
                    }
                });
    }

    public void forgetLogin(String mobile,String yzm,String pwd,String pwdAgain){
        // Both passwords go through MD5Util.getFiveMd5Value before being handed to httpService, so
        // the typed text is not passed on directly.
        httpService.forgetLogin(mobile,yzm, MD5Util.getFiveMd5Value(pwd), MD5Util.getFiveMd5Value(pwdAgain))
                .tag(this)
                .execute(new JsonCallBack<HttpData>(this) {
                    @Override
                    public void onHTTPSuccess(HttpData data) {
                        ToastUtils.show("修改成功");
                        mView.finish();
                    }
                });
    }
}
