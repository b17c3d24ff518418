/*
 * Loads the invite screen's data: the invite info and the seven-level commission rates. Each
 * request passes its payload to the matching callback on InviteActivity.
 */
package com.telnono.one.mine;

import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.InviteBean;
import com.telnono.one.bean.SevenBean;
import com.telnono.one.presenter.BasePresenter;

class InvitePresenter extends BasePresenter<InviteActivity> {

    /**
     * 获取邀请信息
     */
    public void getInvite() {
        httpService.getInvite()
                .tag(this)
                .execute(new JsonCallBack<HttpData<InviteBean>>(this) {
                    @Override
                    public void onHTTPSuccess(HttpData<InviteBean> data) {
                        mView.getInviteOK(data.getData());
                    }
                });
    }

    /**
     * 获取7级提成
     */
    public void getSevenLevel() {
        httpService.getSevenLevel()
                .tag(this)
                .execute(new JsonCallBack<HttpData<SevenBean>>() {
                    @Override
                    public void onHTTPSuccess(HttpData<SevenBean> data) {
                        mView.getSevenOK(data.getData());
                    }
                });
    }
}
