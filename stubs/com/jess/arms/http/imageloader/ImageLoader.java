/*
 * Stand-in for MVPArms' ImageLoader (com.jess.arms.http.imageloader): made with the strategy the
 * global configuration sets and handed to the presenters; the app loads its images through
 * GlideImageLoader, not through it.
 */
package com.jess.arms.http.imageloader;

public final class ImageLoader {
    /**
     * The strategy is dropped here. MVPArms' ImageLoader keeps it and loads every image through
     * it.
     */
    public ImageLoader(BaseImageLoaderStrategy strategy) {
    }
}
