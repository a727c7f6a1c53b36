/*
 * Styles a TextView as a badge through one GradientDrawable background: the stroke is set on
 * demand, and the corners follow the height.
 */
package com.up.thumbs.yc.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A message badge: the count in white on a red pill (a dot when it holds no text), with a white
 * border of the given stroke width.
 */
public class MsgView extends TextView {
    /**
     * setStrokeWidth and onSizeChanged change this same drawable, so both edits show on the
     * background.
     */
    private final GradientDrawable background = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        background.setColor(Color.RED);
        setBackground(background);
    }

    public void setStrokeWidth(int strokeWidth) {
        background.setStroke(strokeWidth, Color.WHITE);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the height rounds the ends fully: a badge 20 pixels high gets radius 10, and a
        // square badge becomes a circle.
        background.setCornerRadius(h / 2f);
    }
}
