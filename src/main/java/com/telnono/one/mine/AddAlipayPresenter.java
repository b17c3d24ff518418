/*
 * Submits new Alipay details, the QR image file and the pay password hashed by MD5Util before
 * sending. On success, the name and number captured in the final parameters go to addAlipayOK.
 */
package com.telnono.one.mine;

import com.telnono.common.base.HttpData;
import com.telnono.common.util.MD5Util;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.presenter.BasePresenter;

import java.io.File;

class AddAlipayPresenter extends BasePresenter<AddAlipayActivity> {
    public void addAlipay(final String name, final String alipayNo, String payPwd, File file) {
        payPwd = MD5Util.getFiveMd5Value(payPwd);
        httpService.addAlipay(name, alipayNo, payPwd, file).tag(this).execute(new JsonCallBack<HttpData>(this) {
            @Override
            public void onHTTPSuccess(HttpData data) {
                // The response body is ignored; only the inputs are passed back.
                mView.addAlipayOK(name,alipayNo);
            }
        });
    }
}
