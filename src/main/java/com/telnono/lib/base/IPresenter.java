/*
 * Base for presenters: attachView stores a view and its activity, which subclasses reach through
 * the protected fields or getContext.
 */
package com.telnono.lib.base;

import android.app.Activity;

/**
 * A presenter holds its view and the activity that shows it. Presenters tag their requests with
 * themselves, so the view's base class cancels them together when it goes.
 */
public class IPresenter<V> {
    protected V mView;
    protected Activity mContext;

    /**
     * Until this runs, getContext returns null.
     */
    public void attachView(V mView, Activity mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    public Activity getContext() {
        return mContext;
    }
}
