/*
 * Sends the two server requests of the funds-password screen and reports results back to the bound
 * activity. A code request toasts and then calls getCodeOK so the countdown starts, and a password
 * request calls setPayPwdOK. Both tag the request with this presenter and hand it to the callback.
 */
package com.telnono.one.mine;

import com.hjq.toast.ToastUtils;
import com.telnono.common.base.HttpData;
import com.telnono.common.util.MD5Util;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.presenter.BasePresenter;

class PayPwdPresenter extends BasePresenter<PayPwdActivity> {

    public void getSMSCode(String phone) {
        httpService.sendCode(phone).tag(this)
                .execute(new JsonCallBack<HttpData<Object>>(this) {
                    @Override
                    public void onHTTPSuccess(HttpData<Object> data) {
                        ToastUtils.show("发送成功");
                        mView.getCodeOK();
                    }
                });
    }


    public void setPayPwd(String mobile, String code, String new_pwd, String new_pwd2) {
        // Both password fields pass through MD5Util.getFiveMd5Value, so the request carries only
        // their hashed forms, never the typed text.
        httpService.setPayPwd(mobile, code, MD5Util.getFiveMd5Value(new_pwd), MD5Util.getFiveMd5Value(new_pwd2))
                .tag(this).execute(new JsonCallBack<HttpData>(this) {
            @Override
            public void onHTTPSuccess(HttpData data) {
                mView.setPayPwdOK();
            }
        });

    }
}
