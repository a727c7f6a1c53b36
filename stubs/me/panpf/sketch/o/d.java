package me.panpf.sketch.o;

/*
 * Stand-in for Sketch's image zoomer (an AAR, not served as a jar; the callers name it only by this
 * short name): holds the listener that a tap on the zoomable image reaches.
 */
public class d {
    private f tapListener;

    public void setOnViewTapListener(f listener) {
        tapListener = listener;
    }

    /** Passes a tap on the image to the listener, if there is one. */
    public void dispatchTap(android.view.View view, float x, float y) {
        if (tapListener != null) {
            tapListener.onViewTap(view, x, y);
        }
    }

    public interface f {
        void onViewTap(android.view.View view, float x, float y);
    }
}
