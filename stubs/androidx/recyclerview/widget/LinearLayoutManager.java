package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/*
 * Stand-in for androidx.recyclerview's LinearLayoutManager (an AAR, not served as a jar): rows one
 * after another, down or across; GridLayoutManager puts spanCount of them side by side.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    private final int orientation;
    private final boolean reverseLayout;
    private boolean stackFromEnd;

    public LinearLayoutManager(Context context) {
        this(context, RecyclerView.VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Any orientation is stored; androidx throws IllegalArgumentException for values other
        // than HORIZONTAL and VERTICAL, while here anything not VERTICAL lays out across but
        // cannot scroll.
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    /** Rows are never recycled here, so there is nothing to recycle on detach. */
    public void setRecycleChildrenOnDetach(boolean recycleChildrenOnDetach) {
    }

    /** When true, content shorter than the list sits at its end. */
    public void setStackFromEnd(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    @Override
    boolean stackFromEnd() {
        return stackFromEnd;
    }

    @Override
    boolean isVertical() {
        return orientation == RecyclerView.VERTICAL;
    }

    int spanCount() {
        return 1;
    }

    @Override
    int[] measureItems(RecyclerView parent, List<RecyclerView.ViewHolder> rows, int widthSpec, int heightSpec) {
        boolean vertical = isVertical();
        int spans = Math.max(1, spanCount());
        // "cross" is the axis across the rows (width for a vertical list), "main" the scrolling one.
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPadding = vertical ? parent.getPaddingLeft() + parent.getPaddingRight() : parent.getPaddingTop() + parent.getPaddingBottom();
        int mainPadding = vertical ? parent.getPaddingTop() + parent.getPaddingBottom() : parent.getPaddingLeft() + parent.getPaddingRight();
        int crossMode = View.MeasureSpec.getMode(crossSpec);
        int crossSize = Math.max(0, View.MeasureSpec.getSize(crossSpec) - crossPadding);
        int mainMode = View.MeasureSpec.getMode(mainSpec);
        int mainSize = Math.max(0, View.MeasureSpec.getSize(mainSpec) - mainPadding);
        // Cells are floored and the remainder is left at the far edge, so 100 px over 3 spans
        // gives three cells of 33 px and 1 px spare, where androidx spreads the remainder so the
        // cells fill all 100 px.
        int cell = spans > 1 ? crossSize / spans : crossSize;
        int cellMode = spans > 1 && crossMode != View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.EXACTLY : crossMode;
        int cellSpec = View.MeasureSpec.makeMeasureSpec(cell, cellMode);

        int main = 0;
        int lineSize = 0;
        int crossUsed = 0;
        for (int i = 0; i < rows.size(); i++) {
            View child = rows.get(i).itemView;
            int column = i % spans;
            if (column == 0 && i > 0) {
                main += lineSize;
                lineSize = 0;
            }
            Rect insets = parent.decorationInsets(child);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int crossExtra = vertical ? insets.left + insets.right + lp.leftMargin + lp.rightMargin
                    : insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            int mainExtra = vertical ? insets.top + insets.bottom + lp.topMargin + lp.bottomMargin
                    : insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int childCross = ViewGroup.getChildMeasureSpec(cellSpec, crossExtra, vertical ? lp.width : lp.height);
            int mainWant = vertical ? lp.height : lp.width;
            int childMain;
            if (mainWant >= 0) {
                childMain = View.MeasureSpec.makeMeasureSpec(mainWant, View.MeasureSpec.EXACTLY);
            } else if (mainWant == ViewGroup.LayoutParams.MATCH_PARENT && mainMode != View.MeasureSpec.UNSPECIFIED) {
                childMain = View.MeasureSpec.makeMeasureSpec(Math.max(0, mainSize - mainExtra), View.MeasureSpec.EXACTLY);
            } else {
                childMain = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            if (vertical) {
                child.measure(childCross, childMain);
            } else {
                child.measure(childMain, childCross);
            }
            int measuredCross = vertical ? child.getMeasuredWidth() : child.getMeasuredHeight();
            int measuredMain = vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
            int crossStart = column * cell + (vertical ? insets.left + lp.leftMargin : insets.top + lp.topMargin);
            int mainStart = main + (vertical ? insets.top + lp.topMargin : insets.left + lp.leftMargin);
            rows.get(i).place.set(vertical ? crossStart : mainStart, vertical ? mainStart : crossStart, 0, 0);
            rows.get(i).place.right = measuredMain;
            lineSize = Math.max(lineSize, measuredMain + mainExtra);
            crossUsed = Math.max(crossUsed, column * cell + measuredCross + crossExtra);
        }
        main += lineSize;
        // Rows are mirrored within the content's own length, so a reversed list shorter than the
        // view still starts at the top unless stackFromEnd is set; in androidx a reversed list
        // starts at the bottom.
        if (reverseLayout) {
            for (RecyclerView.ViewHolder row : rows) {
                if (vertical) {
                    row.place.top = main - row.place.top - row.place.right;
                } else {
                    row.place.left = main - row.place.left - row.place.right;
                }
            }
        }
        int crossContent = spans > 1 && crossMode != View.MeasureSpec.UNSPECIFIED ? crossSize : crossUsed;
        return vertical ? new int[]{crossContent, main} : new int[]{main, crossContent};
    }
}
