/*
 * Stand-in for MVPArms' GlobalConfigModule (com.jess.arms.di.module, shrunk to a.b.p): the app-wide
 * settings the ConfigModules fill through its builder (b_2) at start-up: the API base URL, the
 * main-thread Handler, the image-loader strategy, the OkHttp interceptors, the GlobalHttpHandler,
 * the error listener, and the Gson, Retrofit and OkHttp configuration callbacks.
 */
package com.jess.arms.a.b;

import android.os.Handler;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.Interceptor;

public final class p {
    public final String baseUrl;
    public final Handler handler;
    public final BaseImageLoaderStrategy loaderStrategy;
    public final List<Interceptor> interceptors;
    public final com.jess.arms.b.b_2 httpHandler;
    public final ResponseErrorListener errorListener;
    public final c_2.a_2 gsonConfiguration;
    public final h.b_2 retrofitConfiguration;
    public final h.a_2 okhttpConfiguration;

    private p(b_2 builder) {
        this.baseUrl = builder.baseUrl;
        this.handler = builder.handler;
        this.loaderStrategy = builder.loaderStrategy;
        this.interceptors = builder.interceptors;
        this.httpHandler = builder.httpHandler;
        this.errorListener = builder.errorListener;
        this.gsonConfiguration = builder.gsonConfiguration;
        this.retrofitConfiguration = builder.retrofitConfiguration;
        this.okhttpConfiguration = builder.okhttpConfiguration;
    }

    public static final class b_2 {
        private String baseUrl;
        private Handler handler;
        private BaseImageLoaderStrategy loaderStrategy;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private com.jess.arms.b.b_2 httpHandler;
        private ResponseErrorListener errorListener;
        private c_2.a_2 gsonConfiguration;
        private h.b_2 retrofitConfiguration;
        private h.a_2 okhttpConfiguration;

        /** The request log level; NONE is the only one, so nothing is logged. */
        public b_2 a(RequestInterceptor.Level level) {
            return this;
        }

        public b_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public b_2 a(Handler handler) {
            this.handler = handler;
            return this;
        }

        public b_2 a(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public b_2 a(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public b_2 a(com.jess.arms.b.b_2 httpHandler) {
            this.httpHandler = httpHandler;
            return this;
        }

        public b_2 a(ResponseErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public b_2 a(c_2.a_2 gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public b_2 a(h.b_2 retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public b_2 a(h.a_2 okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        /** The RxCache callback; the app asks no cache of RxCache, so it is not kept. */
        public b_2 a(h.RxCacheConfiguration rxCacheConfiguration) {
            return this;
        }

        public p build() {
            return new p(this);
        }
    }
}
