/*
 * Holds one-time start-up setup in a process-wide singleton; its one step switches on cookie
 * acceptance in the shared WebView CookieManager.
 */
package com.up.thumbs.yc.app.base;

import android.app.Application;

/**
 * Start-up work done once per process, after the framework and MMKV are ready: the WebView pages
 * share the app's cookies (the session the API login sets), so cookies are accepted.
 */
public class AppInitHelper {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns
     * this one object.
     */
    private static final AppInitHelper INSTANCE = new AppInitHelper();

    public static AppInitHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Calling it again only sets the same flag again.
     */
    public void init(Application application) {
        android.webkit.CookieManager.getInstance().setAcceptCookie(true);
    }
}
