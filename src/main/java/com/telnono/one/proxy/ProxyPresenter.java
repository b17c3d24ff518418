/*
 * Loads one page of proxy data for a ProxyFragment and sends the result back to it. The request is
 * tagged with this presenter. A success passes the payload to getProxyBeanOK. An error on any page
 * after the first decrements the fragment's page counter. Finishing, after either outcome, stops
 * the fragment's refresh indicator.
 */
package com.telnono.one.proxy;

import com.lzy.okgo.model.Response;
import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.ProxyBean;
import com.telnono.one.presenter.BasePresenter;

class ProxyPresenter extends BasePresenter<ProxyFragment> {

    public ProxyPresenter() {
    }

    public void getProxyInfo(boolean isDialog, int pageNum, int pageSize) {
        httpService.getProxyInfo(pageNum, pageSize).tag(this)
                .execute(new JsonCallBack<HttpData<ProxyBean>>(isDialog ? this : null) {
                    @Override
                    public void onHTTPSuccess(HttpData<ProxyBean> data) {
                        mView.getProxyBeanOK(data.getData());
                    }

                    @Override
                    public void onError(Response<HttpData<ProxyBean>> response) {
                        super.onError(response);
                        // A failed load-more is asked for again by the next one.
                        if (pageNum > 1) mView.page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.stopRefresh();
                    }
                });
    }
}
