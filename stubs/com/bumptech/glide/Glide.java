package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/*
 * Stand-in for Glide (an AAR, not served as a jar): Glide.with(context).load(url or
 * path).into(imageView) shows the image. Local files are decoded at once;
 * http(s) URLs are fetched with OkHttp on a background thread and shown on the main thread. A
 * failed load shows the error drawable if one was given, else leaves the placeholder. Decoded
 * images are kept in a small memory cache, and a view shows only its latest request.
 */
public final class Glide {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final ExecutorService NETWORK = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "glide-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * The cache here is a fixed 16 MiB and memory only, whereas Glide sizes its memory cache from
     * the device and by default also keeps fetched data on disk.
     */
    static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /** The request each view is to show; touched on the main thread only. */
    static final Map<ImageView, RequestBuilder> LATEST = new WeakHashMap<>();

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
