/*
 * Presenter for JieHuiActivity that adds nothing to what BasePresenter provides.
 */
package com.telnono.one.mine;

import com.telnono.one.presenter.BasePresenter;

class JieHuiPresenter extends BasePresenter<JieHuiActivity> {
}
