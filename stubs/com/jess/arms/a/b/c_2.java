/*
 * Stand-in for MVPArms' AppModule (com.jess.arms.di.module, shrunk to a.b.c_2): makes the app's
 * Gson, which the configuration's GsonConfiguration (a_2) adjusts first.
 */
package com.jess.arms.a.b;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class c_2 {
    public interface a_2 {
        void a(Context context, GsonBuilder builder);
    }

    public static Gson gson(Context context, p config) {
        GsonBuilder builder = new GsonBuilder();
        if (config.gsonConfiguration != null) {
            config.gsonConfiguration.a(context, builder);
        }
        return builder.create();
    }
}
