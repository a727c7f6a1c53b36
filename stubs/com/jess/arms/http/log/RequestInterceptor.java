/*
 * Stand-in for MVPArms' RequestInterceptor (com.jess.arms.http.log): the OkHttp interceptor that
 * passes every request and response through the GlobalHttpHandler. Its log Level is NONE, the
 * only level the app sets, so it logs nothing.
 */
package com.jess.arms.http.log;

import androidx.annotation.NonNull;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    public enum Level {
        NONE
    }

    private final GlobalHttpHandler handler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.handler = handler;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = handler == null ? chain.request() : handler.onHttpRequestBefore(chain, chain.request());
        Response response = chain.proceed(request);
        // This passes the request's URL where MVPArms passes the response body's text.
        return handler == null ? response : handler.onHttpResultResponse(request.url().toString(), chain, response);
    }
}
