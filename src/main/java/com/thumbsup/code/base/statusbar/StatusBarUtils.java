/*
 * There are four independent static helpers. Three of them change the activity's window:
 * setStatusBar, setLightMode and setDarkMode. The fourth reads the status bar height from the
 * platform's dimension resource, a natural offset for setStatusBar. Each mode call changes only
 * the light-status-bar flag and keeps the other flags as they are.
 */
package com.thumbsup.code.base.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Status bar look. setStatusBar with an offset of 0 or more makes the bar transparent and lays the
 * content out under it, moved down by that offset in pixels; -1 leaves the bar as the theme has
 * it. Light mode gives dark icons (for light pages), dark mode light icons.
 */
public class StatusBarUtils {

    public static void setStatusBar(Activity activity, int offsetTop) {
        // Any negative offset returns here, not only -1, and the window is left unchanged.
        if (offsetTop < 0) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // The new flags are ORed in, so a light-status-bar flag that is already set survives.
        // LAYOUT_FULLSCREEN draws content under the bar. LAYOUT_STABLE keeps that layout from
        // shifting when system bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        View content = activity.findViewById(android.R.id.content);
        // The top padding is replaced, not added to. Calling this again with the same offset
        // therefore does not push the content further down.
        content.setPadding(content.getPaddingLeft(), offsetTop, content.getPaddingRight(), content.getPaddingBottom());
    }

    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimension, and then the height
        // reported is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
