package com.bigkoo.convenientbanner.holder;

import android.view.View;

/*
 * Stand-in for ConvenientBanner's Holder (an AAR, not served as a jar): binds one banner page;
 * initView finds the page's views when the holder is made, updateUI shows an item.
 */
public abstract class Holder<T> {
    /**
     * Unlike the library's Holder, this one is not a RecyclerView.ViewHolder.
     */
    public Holder(View itemView) {
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
