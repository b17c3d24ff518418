/*
 * Loads one page of trade history for HistoryFragment and reports back to it. The data goes to
 * getDataOK, a failed later page undoes the fragment's page increment, and each finished request
 * stops the refresh indicators.
 */
package com.telnono.one.transaction;

import com.lzy.okgo.model.Response;
import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.HistoryBean;
import com.telnono.one.presenter.BasePresenter;

import java.util.List;

class HistoryPresenter extends BasePresenter<HistoryFragment> {
    public HistoryPresenter() {
    }

    public void getHistoryBean(boolean showDialog,int page, int size) {
        httpService.getHistoryBean(page, size)
                .tag(this)
                .execute(new JsonCallBack<HttpData<List<HistoryBean>>>(showDialog?this:null) {

                    @Override
                    public void onHTTPSuccess(HttpData<List<HistoryBean>> data) {
                        mView.getDataOK(data.getData());
                    }

                    @Override
                    public void onError(Response<HttpData<List<HistoryBean>>> response) {
                        super.onError(response);
                        // A failed load-more is asked for again by the next one.
                        if (page > 1) mView.page--;
                    }

                    @Override
                    public void onFinish() {
                        // onFinish follows both success and error, so the indicators stop either
                        // way.
                        super.onFinish();
                        mView.stopRefresh();
                    }
                });
    }


}
