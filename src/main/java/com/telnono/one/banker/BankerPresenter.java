/*
 * Sends the banker screen's network requests and hands the results back to the fragment. Each
 * request is tagged with this presenter and answered through a JsonCallBack. getBankerInfo feeds
 * getBankInfoOK and calls stopRefresh in onFinish. Both transfers hash the password with MD5Util
 * and, on success, show a toast and reload from page 1. The fragment's page counter is shared: it
 * is stepped back after a failed load-more and set to 1 after a transfer.
 */
package com.telnono.one.banker;

import com.lzy.okgo.model.Response;
import com.hjq.toast.ToastUtils;
import com.telnono.common.base.HttpData;
import com.telnono.common.util.MD5Util;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.AgreeBean;
import com.telnono.one.bean.BankerInfoBean;
import com.telnono.one.presenter.BasePresenter;

class BankerPresenter extends BasePresenter<BankerFragment> {
    /**
     * isShow picks whether this presenter or null is handed to the callback; page is the number
     * requested, and any value above 1 counts as a load-more.
     */
    public void getBankerInfo(boolean isShow, int page, int pageSize) {
        httpService.getBankInfo(page, pageSize)
                .tag(this)
                .execute(new JsonCallBack<HttpData<BankerInfoBean>>(isShow ? this : null) {
                    @Override
                    public void onHTTPSuccess(HttpData<BankerInfoBean> data) {
                        mView.getBankInfoOK(data.getData());
                    }

                    @Override
                    public void onError(Response<HttpData<BankerInfoBean>> response) {
                        super.onError(response);
                        // A failed load-more is asked for again by the next one.
                        if (page > 1) mView.page--;
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish after success and after failure, so the refresh and
                        // load-more indicators stop either way.
                        super.onFinish();
                        mView.stopRefresh();
                    }
                });
    }


    /**
     * type is passed through unchanged and the result goes to getAgreeOK.
     */
    public void getAgree(String type) {
        httpService.getAgree(type)
                .tag(this)
                .execute(new JsonCallBack<HttpData<AgreeBean>>(this) {
                    @Override
                    public void onHTTPSuccess(HttpData<AgreeBean> data) {
                        mView.getAgreeOK(data.getData());
                    }
                });
    }

    public void transferOut(String psw) {
        // The password leaves here only as the value getFiveMd5Value returns.
        httpService.transferOut(MD5Util.getFiveMd5Value(psw))
                .tag(this)
                .execute(new JsonCallBack<HttpData>(this) {
                    @Override
                    public void onHTTPSuccess(HttpData data) {
                        ToastUtils.show("转出成功");
                        // Reloads from page 1 with 15 rows so the shown figures include the
                        // transfer just made.
                        getBankerInfo(false, mView.page = 1, 15);
                    }
                });
    }

    /**
     * amount is sent as the caller's string, with no parsing or range check here.
     */
    public void tranferIn(String amount, String psw) {
        httpService.transferIn(amount, MD5Util.getFiveMd5Value(psw))
                .tag(this)
                .execute(new JsonCallBack<HttpData>(this) {
                    @Override
                    public void onHTTPSuccess(HttpData data) {
                        ToastUtils.show("转入成功");
                        // Same reload as after a transfer out: page reset to 1, 15 rows, and null
                        // handed to the callback.
                        getBankerInfo(false, mView.page = 1, 15);
                    }
                });
    }
}
