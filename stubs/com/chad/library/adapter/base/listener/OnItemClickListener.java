package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/*
 * Stand-in for BaseRecyclerViewAdapterHelper's OnItemClickListener (an AAR, not served as a jar):
 * told of a tap on a row, with the row's position in the adapter's data.
 */
public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
