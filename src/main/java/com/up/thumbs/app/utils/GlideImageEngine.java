/*
 * A single shared instance lets the picker load each picture straight into its ImageView, with no
 * placeholder or error image.
 */
package com.up.thumbs.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * How the picture picker shows pictures: through Glide, like the rest of the app.
 */
public class GlideImageEngine implements ImageEngine {
    private static final GlideImageEngine INSTANCE = new GlideImageEngine();

    public static GlideImageEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
