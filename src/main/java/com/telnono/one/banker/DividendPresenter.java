/*
 * Loads one page of dividend records, either today's or historical, for DividendActivity. getData
 * picks the endpoint from the type. Both paths handle the reply the same way: they pass the list
 * to getDataOK, step the activity's page back after a failed page above 1, and stop the refresh
 * indicators in onFinish.
 */
package com.telnono.one.banker;

import com.lzy.okgo.model.Response;
import com.telnono.common.base.HttpData;
import com.telnono.lib.Constans;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.DividendListBean;
import com.telnono.one.presenter.BasePresenter;

import java.util.List;

class DividendPresenter extends BasePresenter<DividendActivity> {
    /**
     * A type matching neither constant sends no request.
     */
    public void getData(String type, int page) {
        if (type.equals(Constans.DIVIDEND_HISTORY)) {
            historyDividendt(page);
        } else if (type.equals(Constans.DIVIDEND_TODY)) {
            todayDividendt(page);
        }
    }

    private void todayDividendt(int page) {
        httpService.todayDividendt(page)
                .tag(this)
                .execute(new JsonCallBack<HttpData<List<DividendListBean>>>() {
                    @Override
                    public void onHTTPSuccess(HttpData<List<DividendListBean>> data) {
                        // The list may be null; getDataOK ignores it in that case.
                        mView.getDataOK(data.getData());
                    }

                    @Override
                    public void onError(Response<HttpData<List<DividendListBean>>> response) {
                        super.onError(response);
                        // A failed load-more is asked for again by the next one.
                        if (page > 1) mView.page--;
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or failure, ending whichever indicator the activity
                        // started.
                        super.onFinish();
                        mView.stopRefresh();
                    }
                });
    }

    /**
     * Same handling as todayDividendt, but against the historical endpoint.
     */
    private void historyDividendt(int page) {
        httpService.historicalDividendt(page)
                .tag(this)
                .execute(new JsonCallBack<HttpData<List<DividendListBean>>>() {
                    @Override
                    public void onHTTPSuccess(HttpData<List<DividendListBean>> data) {
                        // Replaces or appends rows depending on the activity's current page.
                        mView.getDataOK(data.getData());
                    }

                    @Override
                    public void onError(Response<HttpData<List<DividendListBean>>> response) {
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
