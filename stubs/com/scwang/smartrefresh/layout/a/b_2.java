package com.scwang.smartrefresh.layout.a;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/*
 * Stand-in for SmartRefreshLayout's default refresh header creator (an AAR, not served as a jar;
 * the callers name it only by this short name): makes the header view that each new
 * SmartRefreshLayout shows while refreshing.
 */
public interface b_2 {
    View createRefreshHeader(Context context, RefreshLayout layout);
}
