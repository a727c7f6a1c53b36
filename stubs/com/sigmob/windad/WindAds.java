package com.sigmob.windad;

import android.content.Context;

/*
 * Stand-in for the Sigmob ad SDK's WindAds (not served as a jar; an ad service is not rebuilt):
 * the SDK's entry, which here only notes that it was started.
 */
public class WindAds {
    private static final WindAds SHARED = new WindAds();
    private boolean debug;
    private WindAdOptions options;

    public static WindAds sharedAds() {
        return SHARED;
    }

    public void setDebugEnable(boolean debug) {
        this.debug = debug;
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        this.options = options;
        return true;
    }
}
