/*
 * Fetches the user's info for MineFragment, passes the response's data to getUserInfoOK on
 * success, and ends the pull-to-refresh in onFinish.
 */
package com.telnono.one.mine;

import com.telnono.common.base.HttpData;
import com.telnono.lib.bean.UserInfo;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.presenter.BasePresenter;

class MinePresenter extends BasePresenter<MineFragment> {


    public void getUserInfo() {
        httpService.getUserInfo().tag(this)
                .execute(new JsonCallBack<HttpData<UserInfo>>() {
                    @Override
                    public void onHTTPSuccess(HttpData<UserInfo> data) {
                        // getData() may be null; getUserInfoOK returns early in that case.
                        mView.getUserInfoOK(data.getData());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.stopRefresh();
                    }
                });
    }
}
