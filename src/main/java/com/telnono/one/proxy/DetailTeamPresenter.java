/*
 * Requests one page of team members for a level and reports the outcome to DetailTeamActivity.
 * Rows go to getLevelOK, a failed later page rolls back the activity's page counter, and every
 * finished request stops the refresh indicators.
 */
package com.telnono.one.proxy;

import com.lzy.okgo.model.Response;
import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.LevelBean;
import com.telnono.one.presenter.BasePresenter;

import java.util.List;

class DetailTeamPresenter extends BasePresenter<DetailTeamActivity> {
    public void getLevelList(boolean showDialog,int page, int size, String level) {
        // Tags the request with this presenter; OkGo uses such tags to cancel requests.
        httpService.getLevelList(page,size,level)
                .tag(this)
                .execute(new JsonCallBack<HttpData<List<LevelBean>>>(showDialog?this:null) {
                    @Override
                    public void onHTTPSuccess(HttpData<List<LevelBean>> data) {
                        mView.getLevelOK(data.getData());
                    }

                    @Override
                    public void onError(Response<HttpData<List<LevelBean>>> response) {
                        super.onError(response);
                        // A failed load-more is asked for again by the next one.
                        if (page > 1) mView.page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo runs onFinish after both success and error, so the indicators stop
                        // either way.
                        mView.stopRefresh();
                    }
                });
    }
}
