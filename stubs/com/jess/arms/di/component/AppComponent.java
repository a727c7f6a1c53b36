/*
 * Stand-in for MVPArms' AppComponent (com.jess.arms.di.component): the app-wide objects the
 * screens' Dagger components depend on: the Application, the Gson, the RxErrorHandler, the
 * ImageLoader, the AppManager, the repository manager and the main-thread Handler.
 * The app delegate (AppDelegate) builds it from the global configuration.
 */
package com.jess.arms.di.component;

import android.app.Application;
import android.os.Handler;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    Application application();

    Gson gson();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    Handler handler();
}
