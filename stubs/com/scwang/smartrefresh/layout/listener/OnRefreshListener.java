package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/*
 * Stand-in for SmartRefreshLayout's OnRefreshListener (an AAR, not served as a jar): called when
 * a refresh starts (a pull down, or autoRefresh).
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
