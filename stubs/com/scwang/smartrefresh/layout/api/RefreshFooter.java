package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout's footer type (com.scwang.smartrefresh.layout 1.x): a view below the content that
 * shows the state of a pull and a load-more, or that there is no more data.
 */
public interface RefreshFooter {
    /**
     * The library's footer type also gives its view and animation hooks.
     */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    void setNoMoreData(boolean noMoreData);
}
