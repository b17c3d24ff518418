/*
 * Sends the login request for LoginActivity with the password passed through
 * MD5Util.getFiveMd5Value. On success it hands the returned AccountBean, which may be null, and
 * the typed mobile to loginSuccess.
 */
package com.telnono.one.login;

import com.telnono.common.base.HttpData;
import com.telnono.common.util.MD5Util;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.AccountBean;
import com.telnono.one.presenter.BasePresenter;

class LoginPresenter extends BasePresenter<LoginActivity> {

        public void login(String mobile, String pass) {
            httpService.login(mobile, MD5Util.getFiveMd5Value(pass))
                    .tag(this)
                    .execute(new JsonCallBack<HttpData<AccountBean>>(this) {
                        @Override
                        public void onHTTPSuccess(HttpData<AccountBean> data) {
                            // The mobile comes from the call, not the response, so the number
                            // stored is the one the user typed.
                            mView.loginSuccess(data.getData(),mobile);
                        }
                    });
        }
}
