package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for PictureSelector (an AAR, not served as a jar; a phone's gallery can't be had): the
 * pictures are picked from a folder instead, by PictureSelectorActivity. The folder is the one the
 * system property "thumbs.pictures" names, else the app's external Pictures folder.
 * create(activity).openGallery(..)...forResult(code) starts the picker for a result;
 * obtainMultipleResult reads the picked pictures from the result intent.
 */
public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    /** For a preview; the picker's screens keep their own look, so the style is accepted only. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(activity);
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Object list = data == null ? null : data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return list instanceof List ? (List<LocalMedia>) list : new ArrayList<>();
    }
}
