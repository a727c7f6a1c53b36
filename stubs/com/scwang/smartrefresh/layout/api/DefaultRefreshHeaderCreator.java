package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

/*
 * Stand-in for SmartRefreshLayout's default refresh header creator
 * (com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator; an AAR, not served as a jar):
 * makes the header view that each new SmartRefreshLayout shows while refreshing.
 */
public interface DefaultRefreshHeaderCreator {
    /**
     * The library's createRefreshHeader returns a RefreshHeader; this stub returns a plain View.
     */
    View createRefreshHeader(Context context, RefreshLayout layout);
}
