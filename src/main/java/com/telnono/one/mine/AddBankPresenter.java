/*
 * Sends new bank details to the server and, on success, reports them back to AddBankActivity.
 */
package com.telnono.one.mine;

import com.telnono.common.base.HttpData;
import com.telnono.common.util.MD5Util;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.presenter.BasePresenter;

class AddBankPresenter extends BasePresenter<AddBankActivity>{


    public void addBank(String name, String bank, String bankCode, String branch, String bankCard, String payPwd ){
        // The pay password goes through MD5Util.getFiveMd5Value before sending. The view gets back
        // only name, bank, branch and card, not bankCode or the password.
        httpService.addBank(name,bank,bankCode,branch,bankCard, MD5Util.getFiveMd5Value(payPwd))
                .tag(this)
                .execute(new JsonCallBack<HttpData>(this) {
                    @Override
                    public void onHTTPSuccess(HttpData data) {
                        mView.addBankOK(name,bank,branch,bankCard);
                    }
                });
    }
}
