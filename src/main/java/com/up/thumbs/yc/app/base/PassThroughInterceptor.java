package com.up.thumbs.yc.app.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.b.b_2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Both hooks return their input unchanged. The constructor ignores its context.
 */
public class PassThroughInterceptor implements b_2 {
    public PassThroughInterceptor(Context context) {
    }

    @NonNull
    @Override
    public Request a(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        return request;
    }

    @NonNull
    @Override
    public Response a(@Nullable String url, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        return response;
    }
}
