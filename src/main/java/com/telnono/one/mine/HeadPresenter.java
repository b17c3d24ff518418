/*
 * Sends the chosen avatar id through httpService.changeUpic as a POST tagged with this presenter,
 * and on a successful response tells the HeadActivity view to close.
 */
package com.telnono.one.mine;

import com.lzy.okgo.request.PostRequest;
import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.presenter.BasePresenter;

class HeadPresenter extends BasePresenter<HeadActivity> {
    public HeadPresenter() {
    }

    public void setHeader(String id) {
        PostRequest<HttpData> request = httpService.changeUpic(id);
        request.tag(this);
        request.execute(new JsonCallBack<HttpData>(this) {
            @Override
            public void onHTTPSuccess(HttpData httpData) {
                mView.changeUpicOK();
            }
        });

    }
}
