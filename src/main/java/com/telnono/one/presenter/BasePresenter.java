/*
 * Gives each presenter a fresh HttpService when its view is attached, so httpService is null until
 * attachView has run and subclasses can only send requests after that.
 */
package com.telnono.one.presenter;

import android.app.Activity;

import com.telnono.lib.base.IBaseView;
import com.telnono.lib.base.IPresenter;
import com.telnono.one.http.HttpService;

public class BasePresenter<V extends IBaseView> extends IPresenter<V> {

    protected HttpService httpService;

    @Override
    public void attachView(V mView, Activity mContext) {
        super.attachView(mView, mContext);
        httpService=new HttpService();
    }
}
