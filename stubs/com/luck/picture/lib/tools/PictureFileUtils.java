package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

/*
 * Stand-in for PictureSelector's PictureFileUtils (an AAR, not served as a jar): the folder where
 * the picker keeps its cropped and compressed copies, and its clean-up.
 */
public final class PictureFileUtils {
    public static File getCacheDir(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "picture_cache");
        dir.mkdirs();
        return dir;
    }

    /** Deletes the picker's copies (the kind of media is accepted; only pictures are made). */
    public static void deleteCacheDirFile(Context context, int type) {
        File[] files = getCacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
