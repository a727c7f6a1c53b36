/*
 * Animates the view's rotation around its pivot, by default its centre, through swings shrinking
 * from 15 to 5 degrees over 800 ms. It ends at 0, so the view is left upright.
 */
package com.up.thumbs.app.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Draws the eye to a view: it rocks left and right a few times, less each time, and comes to rest.
 */
public class ShakeAnimator {

    public static void shake(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, -15f, 15f, -10f, 10f, -5f, 5f, 0f);
        animator.setDuration(800);
        animator.start();
    }
}
