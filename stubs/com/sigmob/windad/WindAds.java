package com.sigmob.windad;

import android.content.Context;

/*
 * Stand-in for the Sigmob ad SDK's WindAds (not served as a jar; an ad service is not rebuilt):
 * the SDK's entry, which here only answers that it started.
 */
public class WindAds {
    private static final WindAds SHARED = new WindAds();

    public static WindAds sharedAds() {
        return SHARED;
    }

    public void setDebugEnable(boolean debug) {
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        // Always true in this stub, which starts nothing; the real SDK starts with the options'
        // app id and key.
        return true;
    }
}
