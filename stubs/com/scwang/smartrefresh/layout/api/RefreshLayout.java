package com.scwang.smartrefresh.layout.api;

/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (an AAR, not served as a jar): what a
 * header creator and the refresh listeners are handed. setPrimaryColorsId sets the primary colours
 * from colour resource ids.
 */
public interface RefreshLayout {
    RefreshLayout setPrimaryColorsId(int... primaryColorIds);
}
