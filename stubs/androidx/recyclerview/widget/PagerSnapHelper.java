package androidx.recyclerview.widget;

import android.view.View;

/*
 * Stand-in for androidx.recyclerview's PagerSnapHelper (an AAR, not served as a jar): after a drag
 * the list settles on the row nearest its centre, one page at a time.
 */
public class PagerSnapHelper {
    private RecyclerView recyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Attaching elsewhere or to null leaves the old RecyclerView still snapping with this
        // helper, unlike androidx, which unhooks it; no fling snapping exists here.
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.snapHelper = this;
        }
    }

    /** The row whose centre is nearest the centre of the visible area, or null if there is none. */
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (recyclerView == null || layoutManager == null) {
            return null;
        }
        boolean vertical = layoutManager.isVertical();
        int center = vertical ? recyclerView.getScrollY() + recyclerView.getHeight() / 2
                : recyclerView.getScrollX() + recyclerView.getWidth() / 2;
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int childCenter = vertical ? (child.getTop() + child.getBottom()) / 2 : (child.getLeft() + child.getRight()) / 2;
            int distance = Math.abs(childCenter - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }
}
