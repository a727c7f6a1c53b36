package me.panpf.sketch.zoom;

/*
 * Stand-in for Sketch's image zoomer (me.panpf.sketch.zoom.ImageZoomer; an AAR, not served as a
 * jar): holds the listener that a tap on the zoomable image reaches.
 */
public class ImageZoomer {
    private OnViewTapListener tapListener;

    public void setOnViewTapListener(OnViewTapListener listener) {
        tapListener = listener;
    }

    /** Passes a tap on the image to the listener, if there is one. */
    public void dispatchTap(android.view.View view, float x, float y) {
        if (tapListener != null) {
            tapListener.onViewTap(view, x, y);
        }
    }

    public interface OnViewTapListener {
        void onViewTap(android.view.View view, float x, float y);
    }
}
