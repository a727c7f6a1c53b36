package com.chad.library.adapter.base.entity;

/*
 * Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (an AAR, not served as a jar):
 * a row that tells a multi-type adapter which layout it takes.
 */
public interface MultiItemEntity {
    int getItemType();
}
