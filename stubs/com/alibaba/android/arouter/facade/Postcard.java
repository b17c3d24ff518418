/*
 * navigation goes through ARouter.getInstance, so it throws until ARouter.init has run.
 */
package com.alibaba.android.arouter.facade;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Stand-in for ARouter's Postcard (com.alibaba:arouter-api): a route path on its way to navigation.
 */
public final class Postcard {
    private final String path;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Starts the activity of the path, or returns the provider of the path; null when no route matches.
     */
    public Object navigation() {
        return ARouter.getInstance().navigation(this);
    }
}
