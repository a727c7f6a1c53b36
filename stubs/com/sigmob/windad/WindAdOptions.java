package com.sigmob.windad;

/*
 * Stand-in for the Sigmob ad SDK's WindAdOptions (not served as a jar): the app id and key the
 * SDK is started with.
 */
public class WindAdOptions {
    private final String appId;
    private final String appKey;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
