package com.bigkoo.convenientbanner.holder;

import android.view.View;

/*
 * Stand-in for ConvenientBanner's CBViewHolderCreator (an AAR, not served as a jar): names the
 * page layout and makes the Holder for each inflated page.
 */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
