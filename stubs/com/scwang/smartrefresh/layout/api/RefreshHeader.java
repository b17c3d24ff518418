package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout's header type (com.scwang.smartrefresh.layout 1.x): a view above the content that
 * shows the state of a pull and a refresh.
 */
public interface RefreshHeader {
    /**
     * The library's header type also gives its view and animation hooks.
     */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
