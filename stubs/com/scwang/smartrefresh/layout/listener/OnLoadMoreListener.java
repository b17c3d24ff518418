package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout's load-more listener (com.scwang.smartrefresh.layout 1.x): told when a load-more
 * starts; it calls finishLoadMore or finishLoadMoreWithNoMoreData when done.
 */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
