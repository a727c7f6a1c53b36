package com.up.thumbs.yc.app.base;

import com.thumbsup.code.base.BaseConfig;

public class AppConfig extends BaseConfig {
    public static boolean useDevServer;
    /**
     * The condition is constant false, so this is always 20 * 60 * 1000 = 1,200,000 ms, which is
     * 20 minutes.
     */
    public static final int timeoutMillis = false ? 30 * 1000 : 20 * 60 * 1000;
    public static boolean testMode = false;

    /**
     * These strings are built once, at class initialisation. useDevServer defaults to false, and
     * setting it later does not change them.
     */
    public static final String inviteRulesUrl = (useDevServer ? "http://h5.staging.example" : "https://h5.service.example") + "/InviteRules";
    public static final String inviteWhatsappUrl = (useDevServer ? "http://h5.staging.example" : "https://h5.service.example") + "/InviteWhatsapp";
    public static final String aboutMissedMoneyUrl = (useDevServer ? "http://h5.staging.example" : "https://h5.service.example") + "/AboutMissedMoney";

    public static final String adsRouterUrl = (!useDevServer ? "https://h5.service.example" : "http://h5.staging.example") + "/adsrouter";
    public static final String apiBaseUrl = useDevServer ? "http://api.staging.example/api/" : "https://gateway.service.example/api/";

    public static String termsUrl = useDevServer ? "http://h5.staging.example/TermsAndConditions" : "https://h5.service.example/TermsAndConditions";
}
