/*
 * Fetches team-level data for TeamLevelActivity. The request is tagged with this presenter. A
 * success sends the payload, which may be null, to getTeamLevelInfoOK. Every finish calls
 * stopRefresh, so a pull-to-refresh is closed whether the request succeeds or fails.
 */
package com.telnono.one.proxy;

import com.telnono.common.base.HttpData;
import com.telnono.lib.http.JsonCallBack;
import com.telnono.one.bean.TeamLevelBean;
import com.telnono.one.presenter.BasePresenter;

class TeamLevelPresenter extends BasePresenter<TeamLevelActivity> {

    public TeamLevelPresenter() {
    }

    public void getTeamLevelInfo(boolean isDialog) {
        httpService.getTeamLevelInfo().tag(this)
                .execute(new JsonCallBack<HttpData<TeamLevelBean>>(isDialog ? this : null) {
                    @Override
                    public void onHTTPSuccess(HttpData<TeamLevelBean> data) {
                        mView.getTeamLevelInfoOK(data.getData());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.stopRefresh();
                    }
                });
    }
}
