/*
 * Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), which lets a request name
 * another base URL at run time. with(builder) readies the client; the app never names another
 * URL, so its requests keep the configured one and the builder is handed back as it is.
 */
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
