package com.blankj.utilcode.util;

import android.content.res.Resources;

/*
 * Stand-in for utilcode's size helper (com.blankj.utilcode.util.SizeUtils; an AAR, not served as a
 * jar): dp2px(dp) gives the pixels for a size in dp on this screen.
 */
public final class SizeUtils {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
