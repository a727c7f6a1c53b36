package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/*
 * Stand-in for SmartRefreshLayout's BezierRadarHeader (an AAR, not served as a jar): the band shown
 * above the content while refreshing, filled with the primary colour, with a dot in the accent
 * colour that grows and shrinks while it is shown.
 */
public class BezierRadarHeader extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int primaryColor = Color.LTGRAY;
    private int accentColor = Color.WHITE;
    private int frame;

    public BezierRadarHeader(Context context) {
        super(context);
    }

    /** The first colour fills the band, the second draws the dot. */
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            primaryColor = colors[0];
        }
        if (colors.length > 1) {
            accentColor = colors[1];
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(primaryColor);
        paint.setColor(accentColor);
        // Sketch's real header draws a Bézier wave and a radar animation that follow the pull;
        // this stub only fills the band and pulses a dot, redrawn every 100 ms while the view is
        // shown.
        float radius = Math.min(getWidth(), getHeight()) / 8f * (1 + (frame % 10) / 10f);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            frame++;
            postInvalidateDelayed(100);
        }
    }
}
