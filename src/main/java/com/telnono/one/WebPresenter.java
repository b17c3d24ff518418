/*
 * Fetches the agreement content for a type and passes the data part of the response to
 * WebActivity.getAgreeOK; tag(this) labels the request with this presenter.
 */
package com.telnono.one;

import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.AgreeBean;
import com.telnono.one.presenter.BasePresenter;

class WebPresenter extends BasePresenter<WebActivity> {

    public void getAgree(String type) {
        httpService.getAgree(type)
                .tag(this)
                .execute(new JsonCallBack<HttpData<AgreeBean>>(this) {
                    @Override
                    public void onHTTPSuccess(HttpData<AgreeBean> httpData) {
                        mView.getAgreeOK(httpData.getData());
                    }
                });
    }
}
