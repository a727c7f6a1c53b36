/*
 * Register it as a global layout listener. It runs on every layout pass, so it works from what it
 * measures each time and keeps no state between calls. The window's visible frame shows how much
 * of the window is hidden at the bottom. From that and bottomView's place in the window, it works
 * out an absolute scroll position for scrollView.
 */
package com.up.thumbs.app.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps a view above the soft keyboard: while the keyboard covers the bottom of the window,
 * scrollView is scrolled up just far enough that the bottom of bottomView shows; when the keyboard
 * goes, scrollView scrolls back.
 */
public class KeyboardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Activity activity;
    private final View scrollView;
    private final View bottomView;

    public KeyboardScrollListener(Activity activity, View scrollView, View bottomView) {
        this.activity = activity;
        this.scrollView = scrollView;
        this.bottomView = bottomView;
    }

    @Override
    public void onGlobalLayout() {
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        // This is how much of the window's height lies below the visible frame. For example, a
        // 2000 px window whose visible frame ends at 1200 has 800 px covered, which is more than
        // the quarter of 500 px.
        int covered = decorView.getRootView().getHeight() - visible.bottom;
        // Less than a quarter of the window covered is taken for system bars, not a keyboard.
        if (covered > decorView.getRootView().getHeight() / 4) {
            int[] location = new int[2];
            bottomView.getLocationInWindow(location);
            // A view inside scrollView has moved up by the scroll already; scrollView itself has not.
            int scrolled = bottomView == scrollView ? 0 : scrollView.getScrollY();
            // Suppose bottomView's top is at 1100, scrollView is not scrolled and bottomView is
            // 200 tall. The overlap is then 1100 + 0 + 200 - 1200 = 100, so the scroll goes to
            // 100. Adding the current scroll turns the position into one for the unscrolled
            // layout, which scrollTo needs because it takes an absolute position.
            int overlap = location[1] + scrolled + bottomView.getHeight() - visible.bottom;
            // When the view is already above the keyboard, the overlap is negative and the scroll
            // is kept at 0.
            scrollView.scrollTo(0, Math.max(0, overlap));
        } else if (scrollView.getScrollY() != 0) {
            scrollView.scrollTo(0, 0);
        }
    }
}
