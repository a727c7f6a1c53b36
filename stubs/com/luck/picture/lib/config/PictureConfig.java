package com.luck.picture.lib.config;

/*
 * Stand-in for PictureSelector's PictureConfig (an AAR, not served as a jar): selection modes and
 * the usual request code.
 */
public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
    /** The result intent's extra that holds the picked LocalMedia list. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}
