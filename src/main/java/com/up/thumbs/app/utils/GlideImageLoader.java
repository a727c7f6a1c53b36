/*
 * Both the round and the rounded-corner shapes come from clipping the view to an outline, not from
 * transforming the bitmap. This sets the view's outline provider and turns on clipping, which stay
 * on that ImageView. The download itself always goes through a Glide request into the ImageView,
 * with a placeholder drawable chosen per kind of picture and used for the error case too.
 */
package com.up.thumbs.app.utils;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import earning.elliance.money.lock.down.R;

/**
 * The app's image loading through Glide: avatars shown round, pictures with rounded corners, and
 * placeholders while an image loads or when it fails.
 */
public class GlideImageLoader {

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // The oval is computed from the view's size each time the outline is needed, so it follows
        // the view if it is resized.
        imageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without clipToOutline the outline only shapes the shadow, and the picture would still
        // draw as a rectangle.
        imageView.setClipToOutline(true);
        loadWithPlaceholder(context, url, imageView, R.drawable.ic_default_header);
    }

    /**
     * Shows the picture whole inside the view, fetched anew each time: a picture made per request
     * (an image code) is never taken from the cache.
     */
    public static void loadInside(Context context, String url, ImageView imageView, int placeholder) {
        // FIT_CENTER scales the whole picture to fit inside the view, keeping its proportions.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(url).skipMemoryCache(true).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** Clips the picture to corners of the given radius in dp. */
    public static void loadRounded(Context context, String url, ImageView imageView, int radius) {
        // Converts dp to pixels with the screen density; for example, a radius of 8 on a density
        // of 2.75 gives 22.0 px.
        final float radiusPx = radius * context.getResources().getDisplayMetrics().density;
        imageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
            }
        });
        imageView.setClipToOutline(true);
        loadWithPlaceholder(context, url, imageView, R.drawable.banner_default);
    }

    public static void loadWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        // The same drawable is shown while the image loads and if it fails, so a failed image
        // looks like one still loading.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
