package com.telnono.one.mine;

import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.CompanyBankBean;
import com.telnono.one.presenter.BasePresenter;

import java.io.File;

/**
 * Issues the receiving-info and purchase requests and hands the results back to
 * DownGouhuiActivity.
 */
class DownGouhuiPresenter extends BasePresenter<DownGouhuiActivity> {

    public void getShoukuanMsg() {
        httpService.getShoukuanMsg().tag(this).execute(new JsonCallBack<HttpData<CompanyBankBean>>(this) {
            @Override
            public void onHTTPSuccess(HttpData<CompanyBankBean> data) {
                mView.getShoukuanMsgOK(data.getData());
            }
        });
    }

    /**
     * The parameter order must match xianxiaGouhui exactly. The activity passes its tongdao extra
     * as bank_name.
     */
    public void gouhui(String money,String bank_name,String type,String account_name,String account_no,String bank_number,String remark,String mark,File image) {
        httpService.xianxiaGouhui(money, bank_name,type, account_name,account_no,  bank_number,remark,mark,image).tag(this).execute(new JsonCallBack<HttpData>(this,true) {
            @Override
            public void onHTTPSuccess(HttpData data) {
                mView.gouhuiOK();
            }
        });
    }
}
