package com.up.thumbs.yc.app.base;

import com.thumbsup.code.base.BaseConfig;

public class AppConfig extends BaseConfig {
    public static boolean useDevServer;
    /**
     * The least time between two rewarded ads: 20 * 60 * 1000 = 1,200,000 ms, which is
     * 20 minutes.
     */
    public static final int adIntervalMillis = 20 * 60 * 1000;
    public static boolean settingsLoaded = false;

    /**
     * The system property thumbs.server (e.g. http://127.0.0.1:8089) points the API at
     * {server}/api/ and the H5 pages at {server}/h5 (the backend stand-in in stubs/backend).
     * Without it the URLs below stay as they are.
     */
    private static final String server = System.getProperty("thumbs.server");

    /**
     * These strings are built once, at class initialisation. useDevServer defaults to false, and
     * setting it later does not change them.
     */
    public static final String inviteRulesUrl = (server != null ? server + "/h5" : useDevServer ? "http://h5.staging.example" : "https://h5.service.example") + "/InviteRules";
    public static final String inviteWhatsappUrl = (server != null ? server + "/h5" : useDevServer ? "http://h5.staging.example" : "https://h5.service.example") + "/InviteWhatsapp";
    public static final String aboutMissedMoneyUrl = (server != null ? server + "/h5" : useDevServer ? "http://h5.staging.example" : "https://h5.service.example") + "/AboutMissedMoney";

    public static final String adsRouterUrl = (server != null ? server + "/h5" : !useDevServer ? "https://h5.service.example" : "http://h5.staging.example") + "/adsrouter";
    public static final String apiBaseUrl = server != null ? server + "/api/" : useDevServer ? "http://api.staging.example/api/" : "https://gateway.service.example/api/";

    public static String termsUrl = server != null ? server + "/h5/TermsAndConditions" : useDevServer ? "http://h5.staging.example/TermsAndConditions" : "https://h5.service.example/TermsAndConditions";
}
