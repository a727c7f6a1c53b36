/*
 * Stand-in for MVPArms' GlobalConfigModule (com.jess.arms.di.module): the app-wide settings the
 * ConfigModules fill through its Builder at start-up: the API base URL, the main-thread Handler,
 * the image-loader strategy, the OkHttp interceptors, the GlobalHttpHandler, the error listener,
 * and the Gson, Retrofit and OkHttp configuration callbacks.
 */
package com.jess.arms.di.module;

import android.os.Handler;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.Interceptor;

public final class GlobalConfigModule {
    public final String baseUrl;
    public final Handler handler;
    public final BaseImageLoaderStrategy loaderStrategy;
    public final List<Interceptor> interceptors;
    public final GlobalHttpHandler httpHandler;
    public final ResponseErrorListener errorListener;
    public final AppModule.GsonConfiguration gsonConfiguration;
    public final ClientModule.RetrofitConfiguration retrofitConfiguration;
    public final ClientModule.OkhttpConfiguration okhttpConfiguration;

    private GlobalConfigModule(Builder builder) {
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

    public static final class Builder {
        private String baseUrl;
        private Handler handler;
        private BaseImageLoaderStrategy loaderStrategy;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private GlobalHttpHandler httpHandler;
        private ResponseErrorListener errorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;

        /** The request log level; NONE is the only one, so nothing is logged. */
        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            return this;
        }

        /**
         * If this is never set, the null reaches Retrofit's baseUrl, which throws when the
         * component is built. MVPArms instead falls back to a default base URL.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder handler(Handler handler) {
            this.handler = handler;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler httpHandler) {
            this.httpHandler = httpHandler;
            return this;
        }

        /**
         * If this is never set, null is passed on as the error listener. MVPArms puts
         * ResponseErrorListener.EMPTY in its place.
         */
        public Builder responseErrorListener(ResponseErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        /** The RxCache callback; the app asks no cache of RxCache, so it is not kept. */
        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration rxCacheConfiguration) {
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
