/*
 * Supplies the framework's global setup. applyOptions configures the base URL, interceptors, error
 * listener, Gson, OkHttp and RxCache. The inject methods add the app, activity and fragment
 * lifecycle callbacks that the framework registers.
 */
package com.up.thumbs.yc.app.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.up.thumbs.api.ApiConstants;
import com.up.thumbs.api.HeaderInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.CookieJar;

public final class GlobalConfiguration implements com.jess.arms.integration.ConfigModule {


    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // NONE turns off request and response logging.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        builder.baseurl(ApiConstants.baseUrl);
        builder.handler(new Handler(Looper.getMainLooper()));
        builder.imageLoaderStrategy(new GlideImageLoaderStrategy());
        // Added to the OkHttp interceptor chain, so it sees every request.
        builder.addInterceptor(new HeaderInterceptor());
        // This handler returns each request and response unchanged.
        builder.globalHttpHandler(new PassThroughInterceptor(context));
        builder.responseErrorListener(new ApiErrorHandler());
        builder.gsonConfiguration((ctx, gsonBuilder) -> {
            // Dates are read and written with a 24-hour clock. serializeNulls writes null fields
            // as JSON null instead of dropping them, and complex map key serialization writes maps
            // with object keys as arrays of key/value pairs.
            gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
            gsonBuilder.serializeNulls();
            gsonBuilder.enableComplexMapKeySerialization();
        });
        builder.retrofitConfiguration((ctx, retrofitBuilder) -> {
            //do nothing
        });
        builder.okhttpConfiguration((ctx, okHttpBuilder) -> {
            // Connect, read and write each get their own 20-second limit.
            okHttpBuilder.writeTimeout(20, TimeUnit.SECONDS);
            okHttpBuilder.connectTimeout(20, TimeUnit.SECONDS);
            okHttpBuilder.readTimeout(20, TimeUnit.SECONDS);
            // Cookies persist in SharedPreferences, so sessions survive restarts. The application
            // context keeps an activity from being held.
            CookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context.getApplicationContext()));
            okHttpBuilder.cookieJar(cookieJar);
            // ProgressManager adds upload and download progress reporting, and RetrofitUrlManager
            // lets the base URL be switched at runtime.
            me.jessyan.progressmanager.ProgressManager.getInstance().with(okHttpBuilder);
            RetrofitUrlManager.getInstance().with(okHttpBuilder);
        });
        builder.rxCacheConfiguration((ctx, cacheBuilder) -> {
            // If the loader fails, expired cached data is served. Returning null leaves the
            // framework to build the cache from this builder.
            cacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        // AppInitializer's hooks then run with the Application's own lifecycle.
        lifecycles.add(new AppInitializer());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Adds toolbar setup and cleanup for every activity.
        lifecycles.add(new ToolbarLifecycleCallbacks());
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
