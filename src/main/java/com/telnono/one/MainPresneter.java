/*
 * Issues MainActivity's three startup requests through httpService and hands each response's data
 * back to the activity. Every request is tagged with the presenter, so they can be matched by that
 * tag in OkGo. The announcement is requested only when the version check fails, from its onError.
 */
package com.telnono.one;

import com.lzy.okgo.model.Response;
import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.MusicBean;
import com.telnono.one.bean.TanChuangBean;
import com.telnono.one.bean.UpdataBean;
import com.telnono.one.presenter.BasePresenter;

public class MainPresneter extends BasePresenter<MainActivity> {

    /**
     * getMusicOK then asks for storage permission and downloads the file.
     */
    public void getMusic() {
        httpService.getMusic()
                .tag(this)
                .execute(new JsonCallBack<HttpData<MusicBean>>() {
                    @Override
                    public void onHTTPSuccess(HttpData<MusicBean> obj) {
                        mView.getMusicOK(obj.getData());
                    }
                });
    }

    /**
     * The version-check callback is built with false, unlike the other two; its data may be null,
     * which checkVersionOK ignores.
     */
    public void checkVersion(int version) {
        httpService.checkVersion(version)
                .tag(this)
                .execute(new JsonCallBack<HttpData<UpdataBean>>(false) {
                    @Override
                    public void onHTTPSuccess(HttpData<UpdataBean> obj) {
                        mView.checkVersionOK(obj.getData());
                    }

                    @Override
                    public void onError(Response<HttpData<UpdataBean>> response) {
                        super.onError(response);
                        getGonggao();
                    }
                });
    }

    public void getGonggao() {
        httpService.getGonggao()
                .tag(this)
                .execute(new JsonCallBack<HttpData<TanChuangBean>>() {
                    @Override
                    public void onHTTPSuccess(HttpData<TanChuangBean> obj) {
                        mView.getGongGaoOK(obj.getData());
                    }
                });
    }
}
