package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/*
 * Stand-in for SmartRefreshLayout's OnLoadMoreListener (an AAR, not served as a jar): called when
 * loading more starts (a pull up at the end of the content, or scrolling a list to its end).
 */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
