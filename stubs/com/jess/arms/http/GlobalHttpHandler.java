/*
 * Stand-in for MVPArms' GlobalHttpHandler (com.jess.arms.http): sees every request before it goes
 * out (onHttpRequestBefore) and every response with its request's URL (onHttpResultResponse); both
 * may hand back a replacement.
 */
package com.jess.arms.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);

    /**
     * MVPArms passes the response body's text as this first argument (httpResult), not the URL.
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String url, @NonNull Interceptor.Chain chain, @NonNull Response response);
}
