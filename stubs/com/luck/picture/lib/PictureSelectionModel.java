package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for PictureSelector's PictureSelectionModel (an AAR, not served as a jar): the picker's
 * settings, then forResult (pick) or openExternalPreview (show picked pictures). The language,
 * camera and preview-download settings have no effect on a folder picker and are accepted only.
 */
public class PictureSelectionModel {
    /** The engine that the picker's screens show pictures with; kept for the activity it starts. */
    static ImageEngine engine;

    private final Activity activity;
    private final Intent intent;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, PictureSelectorActivity.class);
    }

    public PictureSelectionModel imageEngine(ImageEngine imageEngine) {
        engine = imageEngine;
        return this;
    }

    public PictureSelectionModel setLanguage(int language) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean notPreviewDownload) {
        return this;
    }

    /** PictureConfig.SINGLE returns the first picture tapped; MULTIPLE lets several be ticked. */
    public PictureSelectionModel selectionMode(int mode) {
        intent.putExtra(PictureSelectorActivity.EXTRA_SINGLE, mode == PictureConfig.SINGLE);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX, max);
        return this;
    }

    /** Whether GIF files are offered. */
    public PictureSelectionModel isGif(boolean gif) {
        intent.putExtra(PictureSelectorActivity.EXTRA_GIF, gif);
        return this;
    }

    /** Whether a picture is cropped to its centre square. */
    public PictureSelectionModel isEnableCrop(boolean crop) {
        intent.putExtra(PictureSelectorActivity.EXTRA_CROP, crop);
        return this;
    }

    /** The crop is a plain square here; a round frame is accepted only. */
    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel isCompress(boolean compress) {
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        return this;
    }

    /** Pictures up to this many KB keep their own file as the compressed one. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MIN_COMPRESS_KB, kb);
        return this;
    }

    /** JPEG quality of the compressed copies, 0 to 100. */
    public PictureSelectionModel compressQuality(int quality) {
        intent.putExtra(PictureSelectorActivity.EXTRA_QUALITY, quality);
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    /** Shows the pictures, starting at that index; a tap closes the preview. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        intent.putExtra(PictureSelectorActivity.EXTRA_PREVIEW, new ArrayList<>(medias));
        intent.putExtra(PictureSelectorActivity.EXTRA_POSITION, position);
        activity.startActivity(intent);
    }
}
