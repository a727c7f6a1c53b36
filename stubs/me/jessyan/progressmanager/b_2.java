/*
 * Stand-in for ProgressManager (me.jessyan.progressmanager, shrunk to b_2), which reports upload and
 * download progress to listeners. a() is the manager, a(builder) readies the client; the app
 * registers no progress listener, so the builder is handed back as it is.
 */
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 a() {
        return INSTANCE;
    }

    public OkHttpClient.Builder a(OkHttpClient.Builder builder) {
        return builder;
    }
}
