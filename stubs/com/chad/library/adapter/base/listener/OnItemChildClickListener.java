package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/*
 * Stand-in for BaseRecyclerViewAdapterHelper's OnItemChildClickListener (an AAR, not served as a
 * jar): told of a tap on a view inside a row whose id was given to addChildClickViewIds.
 */
public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
