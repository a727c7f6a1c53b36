package com.chad.library.adapter.base.module;

/*
 * Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreModule marker
 * (com.chad.library.adapter.base.module.LoadMoreModule; an AAR, not served as a jar): an adapter
 * that implements it has a load-more module (BaseQuickAdapter.getLoadMoreModule()).
 */
public interface LoadMoreModule {
}
