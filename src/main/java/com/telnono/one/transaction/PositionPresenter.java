/*
 * Loads one page of open positions for PositionFragment. Success goes to getDataOK, an error on a
 * page above 1 lowers the fragment's page, and every finished request calls stopRefresh.
 */
package com.telnono.one.transaction;

import com.lzy.okgo.model.Response;
import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.PositionBean;
import com.telnono.one.presenter.BasePresenter;

import java.util.List;

class PositionPresenter extends BasePresenter<PositionFragment> {
    public PositionPresenter() {
    }

    public void getPositonRecord(boolean showDialog, int page, int size ) {
        httpService.getPositionRecord( page, size)
                .tag(this)
                .execute(new JsonCallBack<HttpData<List<PositionBean>>>(showDialog) {

                    @Override
                    public void onHTTPSuccess(HttpData<List<PositionBean>> data) {
                        mView.getDataOK(data.getData());
                    }

                    @Override
                    public void onError(Response<HttpData<List<PositionBean>>> response) {
                        super.onError(response);
                        // A failed load-more is asked for again by the next one.
                        if (page > 1) mView.page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success as well as after error; stopRefresh then ends
                        // whichever indicator is still active.
                        mView.stopRefresh();
                    }
                });
    }


}
