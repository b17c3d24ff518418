/*
 * Fetches one page of fund records and feeds it to AssetDetailActivity. Success passes the page's
 * list to getAssetRecordOK, and failure of a later page steps the view's page counter back. Every
 * request, successful or not, ends the view's refresh and load-more spinners.
 */
package com.telnono.one.mine;

import com.lzy.okgo.model.Response;
import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.AssetListBean;
import com.telnono.one.bean.PageBean;
import com.telnono.one.presenter.BasePresenter;

class AssetDetailPresenter extends BasePresenter<AssetDetailActivity> {


    public void getAssetRecord(int page,int size) {
        httpService.getAsssetRecord(page,size)
                .tag(this)
                .execute(new JsonCallBack<HttpData<PageBean<AssetListBean>>>() {
                    @Override
                    public void onHTTPSuccess(HttpData<PageBean<AssetListBean>> data) {
                        mView.getAssetRecordOK(data.getData().getLists());
                    }

                    @Override
                    public void onError(Response<HttpData<PageBean<AssetListBean>>> response) {
                        super.onError(response);
                        // A failed load-more is asked for again by the next one.
                        if (page > 1) mView.page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error. It stops both indicators because the
                        // view does not track which gesture started the request.
                        mView.stopRefresh();
                    }
                });
    }

}
