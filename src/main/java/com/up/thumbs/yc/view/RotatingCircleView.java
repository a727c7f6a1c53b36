/*
 * Clips an ImageView to the oval of its bounds through a view outline.
 */
package com.up.thumbs.yc.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * A round picture (the users' avatars).
 */
public class RotatingCircleView extends ImageView {

    public RotatingCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval fills the whole view, so only a square view gives a circle; a view 100
                // by 60 gives an ellipse.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without this, the outline only shapes the shadow, and the picture is not cut.
        setClipToOutline(true);
    }
}
