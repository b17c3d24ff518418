/*
 * Sends the two network requests for DownGouhuiActivity and reports each success back to it
 * through mView. getShoukuanMsg loads the receiving account, which is passed to getShoukuanMsgOK.
 * gouhui uploads the form fields and proof file, and its success calls gouhuiOK.
 */
package com.telnono.one.mine;

import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.CompanyBankBean;
import com.telnono.one.presenter.BasePresenter;

import java.io.File;

class DownGouhuiPresenter extends BasePresenter<DownGouhuiActivity> {

    public void getShoukuanMsg() {
        // The request is tagged with this presenter, so it can be found by that tag later. The
        // payload may be null, and getShoukuanMsgOK checks for that.
        httpService.getShoukuanMsg().tag(this).execute(new JsonCallBack<HttpData<CompanyBankBean>>(this) {
            @Override
            public void onHTTPSuccess(HttpData<CompanyBankBean> data) {
                mView.getShoukuanMsgOK(data.getData());
            }
        });
    }

    /**
     * The parameter order must match xianxiaGouhui exactly. The activity passes its tongdao extra
     * as channel.
     */
    public void gouhui(String money,String channel,String type,String user_name,String alipay_nums,String bank_name,String bank_branch_name,String bank_nums,File certificateImg) {
        // Only success is overridden here, so a failed submit leaves the activity open with its
        // inputs for another try.
        httpService.xianxiaGouhui(money, channel,type, user_name,alipay_nums,  bank_name,bank_branch_name,bank_nums,certificateImg).tag(this).execute(new JsonCallBack<HttpData>(this,true) {
            @Override
            public void onHTTPSuccess(HttpData data) {
                mView.gouhuiOK();
            }
        });
    }
}
