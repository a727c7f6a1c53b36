/*
 * Stand-in for MVPArms' BaseImageLoaderStrategy (com.jess.arms.http.imageloader): the
 * image-loading strategy the global configuration gives the ImageLoader.
 */
package com.jess.arms.http.imageloader;

/**
 * Declares no loadImage or clear, both of which MVPArms' strategy declares.
 */
public interface BaseImageLoaderStrategy<T> {
}
