/*
 * Takes the width from the display metrics of the context's resources, without asking the window
 * or the display.
 */
package com.up.thumbs.app.utils;

import android.content.Context;

public class ScreenWidthUtils {

    /**
     * The width of the screen in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
