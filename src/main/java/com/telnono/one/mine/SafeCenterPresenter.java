/*
 * Presenter for SafeCenterActivity that adds nothing to what BasePresenter provides.
 */
package com.telnono.one.mine;

import com.telnono.one.presenter.BasePresenter;

class SafeCenterPresenter extends BasePresenter<SafeCenterActivity> {
}
