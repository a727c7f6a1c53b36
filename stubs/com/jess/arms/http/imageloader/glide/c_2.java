/*
 * Stand-in for MVPArms' GlideImageLoaderStrategy (com.jess.arms.http.imageloader.glide, shrunk to
 * c_2), the image-loader strategy the global configuration sets. Minimal until the Glide stand-in
 * comes: it loads nothing (the app loads its images through GlideImageLoader, not through it).
 */
package com.jess.arms.http.imageloader.glide;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

public class c_2 implements BaseImageLoaderStrategy<Object> {
}
