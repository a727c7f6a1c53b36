package com.up.thumbs.yc.app.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.b_2;
import com.jess.arms.base.h.c_2;
import com.jess.arms.base.h.e;
import com.tencent.mmkv.MMKV;

/**
 * Application entry point. It forwards attach, create and terminate to appLifecycle and also
 * exposes a static application context.
 */
public class DefaultApplication extends Application implements b_2 {

    private static Context applicationContext;
    private e appLifecycle;

    public static Context getContext() {
        return applicationContext;
    }

    @NonNull
    @Override
    public AppComponent a() {
        com.jess.arms.c.f.a(appLifecycle, "%s cannot be null", c_2.class.getName());
        com.jess.arms.c.f.a(appLifecycle instanceof b_2, "%s must be implements %s", appLifecycle.getClass().getName(), b_2.class.getName());
        // appLifecycle must also implement b_2, or this cast throws ClassCastException.
        return ((b_2) appLifecycle).a();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so appLifecycle is created here. onCreate and
        // onTerminate only forward to it when it exists.
        if (appLifecycle == null) {
            appLifecycle = new c_2(base);
        }
        appLifecycle.a(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set only in onCreate, so getContext() returns null before then.
        applicationContext = getApplicationContext();
        if (appLifecycle != null) {
            appLifecycle.a(this);
        }
        initEmpty();
        MMKV.a(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (appLifecycle != null) {
            appLifecycle.b(this);
        }
    }

    private void initEmpty() {

    }
}
