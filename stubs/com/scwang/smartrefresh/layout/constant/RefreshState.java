package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout's states (com.scwang.smartrefresh.layout 1.x): where a pull, a refresh or a
 * load-more stands.
 */
public enum RefreshState {
    /**
     * The library has more states, such as RefreshFinish.
     */
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, ReleaseToLoad, Loading
}
