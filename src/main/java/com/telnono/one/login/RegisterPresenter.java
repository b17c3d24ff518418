/*
 * Sends the two network requests behind the register screen and reports success to the activity
 * held in mView. Each request is tagged with this presenter and given a JsonCallBack built with
 * it. Only success is handled here: failures never reach the activity through these methods.
 */
package com.telnono.one.login;

import com.hjq.toast.ToastUtils;
import com.telnono.common.base.HttpData;
import com.telnono.common.util.MD5Util;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.AccountBean;
import com.telnono.one.presenter.BasePresenter;

class RegisterPresenter extends BasePresenter<RegisterActivity> {

    public void getSMSCode(String phone) {
        httpService.sendCode(phone).tag(this).execute(new JsonCallBack<HttpData<Object>>(this) {
            @Override
            public void onHTTPSuccess(HttpData<Object> data) {
                ToastUtils.show("发送成功");
                // The activity is told only after the confirmation toast, so getCodeOK runs on
                // success alone.
                mView.getCodeOK();
            }
        });
    }

    public void register(String mobile, String code, String password, String confirmPassword, String recommendMobile) {
        // Both passwords are hashed the same way before sending, so two equal entries still match
        // as hashes and the plain text is not sent.
        password = MD5Util.getFiveMd5Value(password);
        confirmPassword = MD5Util.getFiveMd5Value(confirmPassword);
        httpService.register(mobile,code,password,confirmPassword,recommendMobile).tag(this).execute(new JsonCallBack<HttpData<AccountBean>>(this) {
            @Override
            public void onHTTPSuccess(HttpData<AccountBean> data) {
                // The AccountBean inside the response is handed to the activity unchanged, with no
                // null check.
                mView.registerOK(data.getData());
            }
        });

    }
}
