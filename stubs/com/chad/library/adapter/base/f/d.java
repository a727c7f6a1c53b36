package com.chad.library.adapter.base.f;

/*
 * Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreModule marker (an AAR, not served as a
 * jar; the callers name it only by this short name): an adapter that implements it has a
 * load-more module (BaseQuickAdapter.k()).
 */
public interface d {
}
