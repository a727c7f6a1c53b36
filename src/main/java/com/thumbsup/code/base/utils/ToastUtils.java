/*
 * init must run before any show, because show uses the stored application and handler without
 * checking them.
 */
package com.thumbsup.code.base.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts from any thread: shown at once on the main thread, otherwise posted to the main
 * handler given to init.
 */
public class ToastUtils {
    private static Application application;
    private static Handler mainHandler;

    public static void init(Application app, Handler handler) {
        application = app;
        mainHandler = handler;
    }

    public static void show(String message) {
        // The toast uses the application context, so it does not hold on to an activity and can
        // outlive the screen that asked for it.
        Runnable toast = () -> Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
        // Toasts must be made on a thread with a looper. Calls from other threads are therefore
        // posted to the main handler instead of running here.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            mainHandler.post(toast);
        }
    }
}
