/*
 * Stand-in for MVPArms' AppModule (com.jess.arms.di.module): makes the app's Gson, which the
 * configuration's GsonConfiguration adjusts first.
 */
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class AppModule {
    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public static Gson gson(Context context, GlobalConfigModule config) {
        GsonBuilder builder = new GsonBuilder();
        if (config.gsonConfiguration != null) {
            config.gsonConfiguration.configGson(context, builder);
        }
        return builder.create();
    }
}
