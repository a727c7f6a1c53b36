package me.panpf.sketch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import me.panpf.sketch.zoom.ImageZoomer;

/*
 * Stand-in for Sketch's SketchImageView (an AAR, not served as a jar): an ImageView that shows an
 * image from a URL or path (displayImage; loaded as the Glide stand-in does) and, with zoom on,
 * scales with a pinch and reports a single tap to the zoomer's listener.
 */
public class SketchImageView extends ImageView {
    private ImageZoomer zoomer;
    private float scale = 1f;
    private final GestureDetector taps;
    private final ScaleGestureDetector pinch;

    public SketchImageView(Context context) {
        this(context, null);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (zoomer != null) {
                    zoomer.dispatchTap(SketchImageView.this, e.getX(), e.getY());
                }
                return true;
            }
        });
        pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale stays between 1 and 4 and is applied to the whole view. Sketch's
                // zoomer also pans, flings and zooms on a double tap; this stub does none of
                // these. For example, a pinch factor of 1.5 at scale 3 gives 4.5, which is capped
                // at 4.
                scale = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void setZoomEnabled(boolean enabled) {
        zoomer = enabled ? (zoomer != null ? zoomer : new ImageZoomer()) : null;
        if (!enabled) {
            scale = 1f;
            setScaleX(1f);
            setScaleY(1f);
        }
    }

    /** The zoomer while zoom is on, else null. */
    public ImageZoomer getZoomer() {
        return zoomer;
    }

    /** Shows the image at this URL or path. */
    public void displayImage(String uri) {
        Glide.with(getContext()).load(uri).into(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomer == null) {
            return super.onTouchEvent(event);
        }
        pinch.onTouchEvent(event);
        taps.onTouchEvent(event);
        return true;
    }
}
