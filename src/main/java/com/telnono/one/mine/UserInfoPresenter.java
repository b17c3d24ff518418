/*
 * Presenter for UserInfoActivity that adds nothing beyond BasePresenter.
 */
package com.telnono.one.mine;

import com.telnono.one.presenter.BasePresenter;

class UserInfoPresenter extends BasePresenter<UserInfoActivity> {
}
