/*
 * Stand-in for MVPArms' BaseImageLoaderStrategy (com.jess.arms.http.imageloader): the way the
 * ImageLoader loads an image, given by the global configuration.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T> {
    void loadImage(Context context, T config);
}
