package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/*
 * Stand-in for PictureSelector's ImageEngine (an AAR, not served as a jar): how the picker shows a
 * picture (a thumbnail in the list, the picture in the preview). Without one, the picker decodes
 * the file itself.
 */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
