/*
 * Application that forwards its lifecycle to an AppDelegate and keeps the application context in a
 * static field. attachBaseContext creates the delegate before onCreate runs. The delegate builds
 * the app component and runs the registered lifecycles, and getAppComponent reads that component
 * from it.
 */
package com.up.thumbs.yc.app.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.Preconditions;
import com.tencent.mmkv.MMKV;

public class DefaultApplication extends Application implements App {

    /**
     * Set in onCreate, so getContext returns null before then.
     */
    private static Context applicationContext;
    private AppLifecycles appLifecycle;

    public static Context getContext() {
        return applicationContext;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Throws if called before attachBaseContext has created the delegate.
        Preconditions.checkNotNull(appLifecycle, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(appLifecycle instanceof App, "%s must be implements %s", appLifecycle.getClass().getName(), App.class.getName());
        // appLifecycle must also implement App, or this cast throws ClassCastException.
        return ((App) appLifecycle).getAppComponent();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The null check ensures the delegate is created only once.
        if (appLifecycle == null) {
            appLifecycle = new AppDelegate(base);
        }
        appLifecycle.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the delegate's onCreate, so lifecycle code that calls getContext already
        // sees a value.
        applicationContext = getApplicationContext();
        if (appLifecycle != null) {
            appLifecycle.onCreate(this);
        }
        initEmpty();
        MMKV.initialize(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (appLifecycle != null) {
            appLifecycle.onTerminate(this);
        }
    }

    private void initEmpty() {

    }
}
