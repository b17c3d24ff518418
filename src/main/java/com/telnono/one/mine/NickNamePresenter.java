/*
 * Sends the chosen nickname through the shared HTTP service, tags the request with this presenter,
 * and on a successful response reports back to the bound activity through setNickNameOK.
 */
package com.telnono.one.mine;

import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.presenter.BasePresenter;

class NickNamePresenter extends BasePresenter<NickNameActivity> {

    public void setNickName(String nick_name) {
        httpService.setNickName(nick_name).tag(this)
                .execute(new JsonCallBack<HttpData>() {
                    @Override
                    public void onHTTPSuccess(HttpData data) {
                        mView.setNickNameOK();
                    }
                });
    }


}
