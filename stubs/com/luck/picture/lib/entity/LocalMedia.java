package com.luck.picture.lib.entity;

import java.io.Serializable;

/*
 * Stand-in for PictureSelector's LocalMedia (an AAR, not served as a jar): one picked picture: its
 * file, and the cropped and compressed copies the picker made of it.
 */
public class LocalMedia implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String path;
    private final String cutPath;
    private final String compressPath;

    public LocalMedia(String path, String cutPath, String compressPath) {
        this.path = path;
        this.cutPath = cutPath;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return cutPath != null;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }

    /** No copy for scoped storage is made here: the picked files are plain paths. */
    public String getAndroidQToPath() {
        return null;
    }

    /** Pictures are never picked "as original" here. */
    public boolean isOriginal() {
        return false;
    }

    public String getOriginalPath() {
        return null;
    }
}
