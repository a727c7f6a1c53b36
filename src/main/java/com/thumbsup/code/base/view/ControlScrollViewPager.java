/*
 * Adds nothing to ViewPager except the two constructors needed to create it in code and to inflate
 * it from layout XML.
 */
package com.thumbsup.code.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of the main screen, whose pages are turned by the bottom tabs (and by a swipe, as
 * in any ViewPager).
 */
public class ControlScrollViewPager extends ViewPager {

    public ControlScrollViewPager(Context context) {
        super(context);
    }

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
