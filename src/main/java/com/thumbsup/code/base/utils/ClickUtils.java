/*
 * One static timestamp is shared by every caller. An accepted tap anywhere therefore makes taps on
 * any other control count as fast until the interval has passed. The methods are synchronized, so
 * checking and updating the timestamp happen as one step.
 */
package com.thumbsup.code.base.utils;

import android.os.SystemClock;

/**
 * Tells a repeated tap apart: a tap within the interval after the last accepted one is "fast" and
 * the caller drops it.
 */
public class ClickUtils {
    private static final long DEFAULT_INTERVAL = 1000L;
    private static long lastClickTime;

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    public static synchronized boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        // A lastClickTime of 0 means no tap has been accepted yet. elapsedRealtime counts from
        // boot, so changes to the wall clock do not affect it. If a tap is accepted at 5000 ms
        // with an interval of 1000, a tap at 5600 is fast, and a tap at 6000 is accepted because
        // 1000 is not less than 1000. A fast tap leaves the timestamp alone, so the interval is
        // always measured from the last accepted tap.
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
