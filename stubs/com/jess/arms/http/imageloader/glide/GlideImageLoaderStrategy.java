/*
 * Stand-in for MVPArms' GlideImageLoaderStrategy (com.jess.arms.http.imageloader.glide), the
 * image-loader strategy the global configuration sets. It loads nothing (the app loads its images
 * through GlideImageLoader, not through it).
 */
package com.jess.arms.http.imageloader.glide;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<Object> {
}
