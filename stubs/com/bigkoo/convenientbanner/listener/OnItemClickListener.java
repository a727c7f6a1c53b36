package com.bigkoo.convenientbanner.listener;

/*
 * Stand-in for ConvenientBanner's OnItemClickListener (an AAR, not served as a jar): told which
 * page (its index in the banner's data) was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
