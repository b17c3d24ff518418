package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout's refresh listener (com.scwang.smartrefresh.layout 1.x): told when a refresh
 * starts; it calls finishRefresh when done.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
