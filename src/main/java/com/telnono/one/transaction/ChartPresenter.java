/*
 * Fetches the stock list over HTTP and hands it to the chart fragment's setChart; the request is
 * tagged with this presenter so OkGo can cancel it by that tag.
 */
package com.telnono.one.transaction;

import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.Stock;
import com.telnono.one.presenter.BasePresenter;

import java.util.List;

class ChartPresenter extends BasePresenter<ChartFragment> {
    public ChartPresenter() {
    }

    public void getStockInfo() {
        httpService.getStockInfo()
                .tag(this)
                .execute(new JsonCallBack<HttpData<List<Stock>>>() {
                    @Override
                    public void onHTTPSuccess(HttpData<List<Stock>> data) {
                        mView.setChart(data.getData());
                    }
                });
    }
}
