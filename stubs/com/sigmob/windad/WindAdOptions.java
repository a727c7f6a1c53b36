package com.sigmob.windad;

/*
 * Stand-in for the Sigmob ad SDK's WindAdOptions (not served as a jar): the app id and key the
 * SDK is started with (the stand-in ad needs neither).
 */
public class WindAdOptions {
    /**
     * Both arguments are dropped here; the real SDK keeps the app id and key.
     */
    public WindAdOptions(String appId, String appKey) {
    }
}
