/*
 * Presenter for WebH5Activity that adds nothing beyond BasePresenter.
 */
package com.telnono.one.mine;

import com.telnono.one.presenter.BasePresenter;

class WebPresenter extends BasePresenter<WebH5Activity> {
}
