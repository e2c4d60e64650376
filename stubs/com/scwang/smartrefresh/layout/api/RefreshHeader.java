// Stands in for SmartRefreshLayout 1.x (not served on the support library).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A header child of SmartRefreshLayout: told of state changes, and when a refresh ends. */
public interface RefreshHeader {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
    /** @return how long (ms) the header stays before it closes */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
