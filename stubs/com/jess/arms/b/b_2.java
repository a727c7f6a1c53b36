/*
 * Stand-in for MVPArms' GlobalHttpHandler (com.jess.arms.http, shrunk to b.b_2): sees every request
 * before it goes out (a(chain, request)) and every response with its request's URL
 * (a(url, chain, response)); both may hand back a replacement.
 */
package com.jess.arms.b;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface b_2 {
    @NonNull
    Request a(@NonNull Interceptor.Chain chain, @NonNull Request request);

    @NonNull
    Response a(@Nullable String url, @NonNull Interceptor.Chain chain, @NonNull Response response);
}
