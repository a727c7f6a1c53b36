/*
 * getItemOffsets is called for each cell. The cell's column is its adapter position modulo the
 * span count, so every item is assumed to take exactly one span. Each cell's share of the gaps is
 * worked out so that all cells end up with the same total inset and keep equal widths. With a
 * layout manager other than GridLayoutManager, the list is treated as one column. Offsets are
 * given only as insets and nothing is drawn.
 */
package com.up.thumbs.app.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: horizontalSpace between columns, verticalSpace between
 * rows, and with includeEdge the same gaps before the first and after the last column and row.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final boolean includeEdge;

    public GridDividerItemDecoration(Context context, int horizontalSpace, int verticalSpace, boolean includeEdge) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no insets.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        int column = position % spanCount;
        if (includeEdge) {
            // Each of the spanCount + 1 gaps is horizontalSpace wide, shared among the cells.
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount;
            // With 3 columns and a gap of 30, columns 0, 1 and 2 get left and right insets of
            // 30/10, 20/20 and 10/30. Each cell gets 40, and every gap adds up to 30. Multiplying
            // before dividing keeps the integer rounding small.
            outRect.right = (column + 1) * horizontalSpace / spanCount;
            // Only the first row gets a top gap. Every row gets a bottom gap, which also supplies
            // the gap between rows.
            outRect.top = position < spanCount ? verticalSpace : 0;
            outRect.bottom = verticalSpace;
        } else {
            // Without edges, 3 columns and a gap of 30 give left and right insets of 0/20, 10/10
            // and 20/0. Each cell gets 20, and each inner gap adds up to 30.
            outRect.left = column * horizontalSpace / spanCount;
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
            outRect.top = position >= spanCount ? verticalSpace : 0;
            outRect.bottom = 0;
        }
    }
}
