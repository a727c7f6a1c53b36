/*
 * Stand-in for MVPArms' AppLifecycles (com.jess.arms.base.delegate, shrunk to base.h.e): the
 * Application's attachBaseContext (a(Context)), onCreate (a(Application)) and onTerminate
 * (b(Application)) handed on.
 */
package com.jess.arms.base.h;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

public interface e {
    void a(@NonNull Context base);

    void a(@NonNull Application application);

    void b(@NonNull Application application);
}
