/*
 * Stand-in for MVPArms' ImageLoader (com.jess.arms.http.imageloader): loads images through the
 * strategy the global configuration sets.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

public final class ImageLoader {
    private final BaseImageLoaderStrategy strategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T> void loadImage(Context context, T config) {
        strategy.loadImage(context, config);
    }
}
