/*
 * Sends HuiActivity's network requests and passes each decoded result back to the view. Each
 * method builds a request from httpService, tags it with this presenter and runs it with a
 * JsonCallBack. On success the callback calls the matching ...OK method on mView with the payload
 * of the HttpData wrapper. Some callbacks get this presenter in their constructor and others do
 * not, and getTongdaos also stops the view's pull-to-refresh when it finishes.
 */
package com.telnono.one.mine;

import com.telnono.common.base.HttpData;
import com.telnono.common.util.MD5Util;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.AgreeBean;
import com.telnono.one.bean.GouhuiBean;
import com.telnono.one.bean.TongdaoBean;
import com.telnono.one.presenter.BasePresenter;

import java.util.List;

class HuiPresenter extends BasePresenter<HuiActivity> {


    /**
     * 获取协议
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

    /**
     * 获取充值信息
     */
    public void getRechargeInfo() {
        httpService.getRechargeInfo()
                .tag(this)
                .execute(new JsonCallBack<HttpData<List<String>>>() {
                    @Override
                    public void onHTTPSuccess(HttpData<List<String>> data) {
                        mView.getChargeInfoOK(data.getData());
                    }
                });
    }

    /**
     * 获取通道
     */
    public void getTongdaos(boolean isShow) {
        httpService.getTongdaos()
                .tag(this)
                .execute(new JsonCallBack<HttpData<List<TongdaoBean>>>(isShow ? this : null) {
                    @Override
                    public void onHTTPSuccess(HttpData<List<TongdaoBean>> data) {
                        mView.getTongdaosOK(data.getData());
                    }

                    @Override
                    public void onFinish() {
                        // stopRefresh is called in onFinish, after the base handling, not in
                        // onHTTPSuccess, so ending the refresh does not depend on a successful
                        // response.
                        super.onFinish();
                        mView.stopRefresh();
                    }
                });
    }

    /**
     * 创建充值订单
     */
    public void createRechargeOrder(String je, String type) {
        httpService.createRechargeOrder(je, type)
                .tag(this)
                .execute(new JsonCallBack<HttpData<GouhuiBean>>(this) {
                    @Override
                    public void onHTTPSuccess(HttpData<GouhuiBean> data) {
                        // The type argument is written back into the returned order through
                        // setZftd before it reaches the view. The view can then read the requested
                        // channel from the result, even though the response carries it in no field
                        // this code reads.
                        data.getData().setZftd(type);
                        mView.createRechargeOK(data.getData());
                    }
                });
    }

    /**
     * 购汇
     */
    public void gouhui(String money, String pwd, String tjId, String username, String wechat, String alipay, String bankName, String branch, String bankNums) {
        // The password goes through MD5Util.getFiveMd5Value, and only its result is sent. The raw
        // pwd string never reaches httpService. The other eight arguments are passed in the given
        // order.
        httpService.gouhui(money, MD5Util.getFiveMd5Value(pwd), tjId, username, wechat, alipay, bankName, branch, bankNums)
                .tag(this)
                .execute(new JsonCallBack<HttpData>(this) {
                    @Override
                    public void onHTTPSuccess(HttpData data) {
                        mView.gouhuiOK();
                    }
                });
    }
}
