/*
 * Loads one page of GOU_HUI or JIE_HUI records for RecordHuiActivity. Both methods follow the same
 * pattern. The request is tagged with this presenter, and success hands the list to getRecordOK.
 * An error steps back the activity's page counter for pages above 1. onFinish, which OkGo runs
 * after either outcome, stops the refresh indicators.
 */
package com.telnono.one.mine;

import com.lzy.okgo.model.Response;
import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.ListHuiBean;
import com.telnono.one.presenter.BasePresenter;

import java.util.List;

class RecordHuiPresenter extends BasePresenter<RecordHuiActivity> {

    public void getGouHuiRecord(boolean setShowLoading, int p, int size) {
        httpService.getGouHuiRecord(p, size).tag(this)
                .execute(new JsonCallBack<HttpData<List<ListHuiBean>>>(setShowLoading?this:null) {
                    @Override
                    public void onHTTPSuccess(HttpData<List<ListHuiBean>> data) {

                        // A null data list is ignored by getRecordOK, so an empty server payload
                        // leaves the rows as they are.
                        mView.getRecordOK(data.getData());
                    }


                    @Override
                    public void onError(Response<HttpData<List<ListHuiBean>>> response) {
                        // The p tested after the base handling is the page that was requested, not
                        // the activity's current value. A failed refresh of page 1 therefore
                        // leaves the counter at 1.
                        super.onError(response);
                        // A failed load-more is asked for again by the next one.
                        if (p > 1) mView.p--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.stopRefresh();

                    }
                });

    }

    public void getJieHuiRecord(boolean showLoading, int p, int size) {
        httpService.getJieHuiRecord(p, size)
                .tag(this).execute(new JsonCallBack<HttpData<List<ListHuiBean>>>(showLoading?this:null) {
            @Override
            public void onHTTPSuccess(HttpData<List<ListHuiBean>> data) {
                mView.getRecordOK(data.getData());
            }

            @Override
            public void onError(Response<HttpData<List<ListHuiBean>>> response) {
                super.onError(response);
                // A failed load-more is asked for again by the next one.
                if (p > 1) mView.p--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.stopRefresh();

            }
        });

    }
}
