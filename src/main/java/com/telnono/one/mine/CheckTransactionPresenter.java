/*
 * Loads one page of transaction history for CheckTransactionActivity and routes the outcome back
 * to it. Success hands the list to getDataOK, and a failure beyond page 1 lowers the activity's
 * page counter. The finish step stops both refresh indicators whatever the result.
 */
package com.telnono.one.mine;

import com.lzy.okgo.model.Response;
import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.HistoryBean;
import com.telnono.one.presenter.BasePresenter;

import java.util.List;

class CheckTransactionPresenter extends BasePresenter<CheckTransactionActivity> {
    /**
     * The presenter is passed to JsonCallBack only when isDialog is true, and null otherwise.
     * Requests are tagged with this presenter.
     */
    public void getHistoryBean(boolean isDialog, String startTime, String endTime, int page, int size) {
        httpService.getHistoryBean(startTime, endTime, page, size)

                .tag(this)
                .execute(new JsonCallBack<HttpData<List<HistoryBean>>>(isDialog ? CheckTransactionPresenter.this : null) {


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
                        super.onFinish();
                        mView.stopRefresh();
                    }
                });
    }
}
