package com.luck.picture.lib.config;

/*
 * Stand-in for PictureSelector's PictureMimeType (an AAR, not served as a jar): the kind of media
 * to pick; only images are offered.
 */
public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
