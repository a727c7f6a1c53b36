/*
 * Stand-in for MVPArms' ClientModule (com.jess.arms.di.module): makes the app's OkHttp client (its
 * interceptors, then the OkhttpConfiguration) and its Retrofit (base URL, that client, the RxJava2
 * call adapter, the Gson converter, then the RetrofitConfiguration).
 * The configuration's builder takes an RxCacheConfiguration but does not keep it; the app asks no
 * cache of RxCache.
 */
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.http.log.RequestInterceptor;

import io.rx_cache2.internal.RxCache;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ClientModule {
    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }

    public static OkHttpClient client(Context context, GlobalConfigModule config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(config.httpHandler));
        for (Interceptor interceptor : config.interceptors) {
            builder.addInterceptor(interceptor);
        }
        if (config.okhttpConfiguration != null) {
            config.okhttpConfiguration.configOkhttp(context, builder);
        }
        return builder.build();
    }

    public static Retrofit retrofit(Context context, GlobalConfigModule config, OkHttpClient client, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (config.retrofitConfiguration != null) {
            config.retrofitConfiguration.configRetrofit(context, builder);
        }
        return builder.build();
    }
}
