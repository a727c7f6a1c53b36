package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

/*
 * Stand-in for Glide's RequestBuilder (an AAR, not served as a jar): one image request, with an
 * optional placeholder and error drawable, shown by into(ImageView).
 */
public class RequestBuilder {
    /**
     * This is a fixed cap, whereas Glide fits the image to the target view's measured size and
     * crops or fits it by the view's scale type.
     */
    private static final int MAX_SIZE = 1280;

    private final Context context;
    private final Object model;
    private int placeholder;
    private int error;
    private boolean skipMemoryCache;

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    public RequestBuilder error(int resourceId) {
        error = resourceId;
        return this;
    }

    /** Neither takes the image from the memory cache nor keeps it there. */
    public RequestBuilder skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    /**
     * Glide throws when into(ImageView) is called off the main thread; this stub has no such
     * check.
     */
    public void into(ImageView view) {
        Glide.LATEST.put(view, this);
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        } else {
            view.setImageDrawable(null);
        }
        // Only strings load here and any other model throws ClassCastException, whereas Glide also
        // takes Uri, File, resource ids and more.
        String source = (String) model;
        if (source == null || source.isEmpty()) {
            failed(view);
            return;
        }
        Bitmap cached = skipMemoryCache ? null : Glide.CACHE.get(source);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        if (source.startsWith("http://") || source.startsWith("https://")) {
            Glide.NETWORK.execute(() -> {
                Bitmap bitmap = null;
                try (Response response = Glide.CLIENT.newCall(new Request.Builder().url(source).build()).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        byte[] bytes = response.body().bytes();
                        bitmap = decode(bytes);
                    }
                } catch (Exception e) {
                    bitmap = null;
                }
                Bitmap result = bitmap;
                Glide.MAIN.post(() -> show(view, source, result));
            });
            return;
        }
        show(view, source, decodeLocal(source));
    }

    private void show(ImageView view, String source, Bitmap bitmap) {
        if (Glide.LATEST.get(view) != this) {
            return;
        }
        if (bitmap == null) {
            failed(view);
            return;
        }
        if (!skipMemoryCache) {
            Glide.CACHE.put(source, bitmap);
        }
        view.setImageBitmap(bitmap);
    }

    private void failed(ImageView view) {
        if (error != 0) {
            view.setImageResource(error);
        }
    }

    private Bitmap decodeLocal(String source) {
        try {
            if (source.startsWith("/")) {
                return decodeFile(source);
            }
            Uri uri = Uri.parse(source);
            if ("file".equals(uri.getScheme())) {
                return decodeFile(uri.getPath());
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap decodeFile(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds);
        return BitmapFactory.decodeFile(path, options);
    }

    private static Bitmap decode(byte[] bytes) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /** Halves the image until its longer side is at most MAX_SIZE. */
    private static int sampleSize(BitmapFactory.Options bounds) {
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIZE) {
            sample *= 2;
        }
        return sample;
    }
}
