/*
 * Startup hooks that the framework's application delegate runs alongside the Application itself.
 * MultiDex is installed when the base context is attached. onCreate then sets up the global Rx
 * error handler, toasts, MMKV storage, the rewarded-ad helper, the app init helper and the default
 * pull-to-refresh header.
 */
package com.up.thumbs.yc.app.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.tencent.mmkv.MMKV;
import com.thumbsup.code.base.utils.ToastUtils;
import com.up.thumbs.app.utils.RewardAdHelper;

import earning.elliance.money.lock.down.R;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class AppInitializer implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context context) {
        MultiDex.install(context);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        initHook();
        setRxErrorHandler();
        // Toasts are posted through the app component's Handler, which GlobalConfiguration builds
        // on the main looper.
        ToastUtils.init(application, ArmsUtils.obtainAppComponentFromContext(application).handler());
        MMKV.initialize(application);
        initUtils(application);
        AppInitHelper.getInstance().init(application);
        // The creator runs for each SmartRefreshLayout that has no header of its own, giving it
        // the accent colour with white.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.colorAccent, android.R.color.white);
            return new BezierRadarHeader(context);
        });
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    private void setRxErrorHandler() {
        // Without a global handler, RxJava sends undeliverable errors, such as those raised after
        // a disposal, to the thread's uncaught-exception handler and the app crashes. Here they
        // are only printed.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    private void initUtils(final Application application) {
        RewardAdHelper.init(application);
    }

    private void initHook() {
    }

}
