/*
 * Empty presenter typed to RecordPositionActivity; it adds nothing to BasePresenter.
 */
package com.telnono.one.transaction;

import com.telnono.one.presenter.BasePresenter;

class RecordPositionPresenter extends BasePresenter<RecordPositionActivity> {
}
