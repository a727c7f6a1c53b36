/*
 * Stand-in for ProgressManager (me.jessyan.progressmanager), which reports upload and download
 * progress to listeners. getInstance() is the manager, with(builder) readies the client; the app
 * registers no progress listener, so the builder is handed back as it is.
 */
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
