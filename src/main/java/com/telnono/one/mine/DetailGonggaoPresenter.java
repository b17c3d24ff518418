package com.telnono.one.mine;

import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.GongGaoMsgBean;
import com.telnono.one.presenter.BasePresenter;

/**
 * Fetches a single notice by id, with the presenter passed to JsonCallBack, and hands the notice's
 * data to getGongGaoOK on success.
 */
class DetailGonggaoPresenter extends BasePresenter<DetailGonggaoActivity> {
    public void getGonggao(String id) {
        httpService.getGongGao(id).tag(this).execute(new JsonCallBack<HttpData<GongGaoMsgBean>>(this) {

            @Override
            public void onHTTPSuccess(HttpData<GongGaoMsgBean> data) {
                mView.getGongGaoOK(data.getData());
            }
        });
    }
}
