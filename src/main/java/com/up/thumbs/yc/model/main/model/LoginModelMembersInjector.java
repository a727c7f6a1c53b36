/*
 * Writes LoginModel's package-private injected fields directly. LoginModelFactory.get() calls both
 * setters on each new model.
 */
package com.up.thumbs.yc.model.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class LoginModelMembersInjector {

    public static void injectGson(LoginModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LoginModel instance, Application application) {
        instance.application = application;
    }

}
