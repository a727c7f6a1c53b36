/*
 * Writes MainModel's package-private injected fields. MainModelFactory.get() calls both setters on
 * each newly built model.
 */
package com.up.thumbs.yc.model.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MainModelMembersInjector {

    public static void injectGson(MainModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MainModel instance, Application application) {
        instance.application = application;
    }

}
