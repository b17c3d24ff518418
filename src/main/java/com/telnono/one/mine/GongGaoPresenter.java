package com.telnono.one.mine;

import com.lzy.okgo.model.Response;
import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.GonggaoBean;
import com.telnono.one.presenter.BasePresenter;

import java.util.List;

/**
 * Loads one page of announcements and reports it to GongGaoActivity, calling stopRefresh after
 * every request, whether it succeeds or fails.
 */
class GongGaoPresenter extends BasePresenter<GongGaoActivity> {

    public void getGonggaoList(boolean showDialog, int page, int size) {
        // The presenter is handed to the callback only when showDialog is true. Otherwise null is
        // passed.
        httpService.getGonggaoList( page, size).tag(this).execute(new JsonCallBack<HttpData<List<GonggaoBean>>>(showDialog?this:null) {
            @Override
            public void onHTTPSuccess(HttpData<List<GonggaoBean>> data) {

                mView.getGonggaoListOK( data.getData());
            }

            @Override
            public void onError(Response<HttpData<List<GonggaoBean>>> response) {
                super.onError(response);
                // A failed load-more is asked for again by the next one.
                if (page > 1) mView.page--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.stopRefresh();
            }
        });
    }
}
