/*
 * OkHttp interceptor that copies each outgoing request and adds app-info, User-Agent and client-id
 * headers before passing it on down the chain.
 */
package com.up.thumbs.api;

import android.os.Build;

import com.up.thumbs.app.utils.DeviceIdUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder builder = request.newBuilder();
        String channel = "1";
        int versionCode = 180;
        String versionName = "1.8.0";
        String packageName = "EarnMoney";

        // Locale.US keeps the %d version code in ASCII digits; the same channel value fills both
        // the first and the last field.
        String appInfo = String.format(Locale.US, "%s:%s:%d:%s:Android:%s", channel, packageName, versionCode, versionName, channel);
        builder.addHeader("X-App-Info", appInfo);

        // Build values such as the model may hold characters OkHttp rejects in header values; the
        // catch lets the request proceed without this User-Agent.
        try {
            String userAgent = String.format(Locale.getDefault(), "Mozilla/5.0(Android:%s;%s;Build/%s-%s)%s/%s",
                    Build.VERSION.RELEASE, Build.MODEL, Build.BRAND, Build.DEVICE, packageName, versionName);
            builder.addHeader("User-Agent", userAgent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        builder.addHeader("X-Client-Id", DeviceIdUtils.getUniqueDeviceId());
        return chain.proceed(builder.build());
    }
}
