package com.chad.library.adapter.base.listener;

/*
 * Stand-in for BaseRecyclerViewAdapterHelper's OnLoadMoreListener (an AAR, not served as a jar):
 * asked for the next page when the list's load-more footer starts loading.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
