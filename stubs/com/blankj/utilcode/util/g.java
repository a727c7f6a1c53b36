package com.blankj.utilcode.util;

import android.content.res.Resources;

/*
 * Stand-in for utilcode's size helper (an AAR, not served as a jar; the callers name it only by
 * this short name): a(dp) gives the pixels for a size in dp on this screen.
 */
public final class g {
    public static int a(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
