package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's header type (com.scwang.smartrefresh.layout 1.x).
 */
public interface RefreshHeader {
}
