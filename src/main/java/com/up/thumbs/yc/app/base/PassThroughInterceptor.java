/*
 * Global HTTP hook that passes every request and response through unchanged. It is registered in
 * GlobalConfiguration, and the context given to it is not stored.
 */
package com.up.thumbs.yc.app.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PassThroughInterceptor implements GlobalHttpHandler {
    public PassThroughInterceptor(Context context) {
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        // Requests are not altered here; headers come from HeaderInterceptor.
        return request;
    }

    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String url, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        // The response is returned unread, so its body stays available for parsing.
        return response;
    }
}
