/*
 * initImageDir must run before getImagePath, because the path is built on the stored folder.
 */
package com.up.thumbs.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Where downloaded pictures (the invite poster of the web pages) are kept, and how one is put into
 * the phone's gallery.
 */
public class ImageFileUtils {
    private static File imageDir;

    /**
     * Makes the picture folder (the app's Pictures folder) if it is missing.
     */
    public static void initImageDir(Context context) {
        // getExternalFilesDir is the app's own storage, which is removed when the app is
        // uninstalled.
        imageDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "images");
        // mkdirs also returns false when the folder already exists, so its result is not checked.
        imageDir.mkdirs();
    }

    /**
     * The file path of the picture with this name, in the folder made by initImageDir.
     */
    public static String getImagePath(String name) {
        // The name is given without an extension, and .jpg is always added to it.
        return new File(imageDir, name + ".jpg").getAbsolutePath();
    }

    /**
     * Copies the picture into the gallery's pictures.
     */
    public static void saveToGallery(Context context, File file) {
        // decodeFile gives null for a missing or unreadable file, and then nothing is saved.
        Bitmap picture = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (picture != null) {
            // The gallery gets a new copy titled with the file's name, and the file itself stays
            // where it is.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), picture, file.getName(), null);
        }
    }
}
