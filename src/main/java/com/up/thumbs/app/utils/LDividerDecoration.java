/*
 * getItemOffsets reserves a strip of the given height above each row that has a divider, and
 * onDraw fills exactly that strip. Both use the same hasDivider test, so the space and the drawing
 * always agree. A change made with setHideFirstDivider shows only at the next layout and draw.
 */
package com.up.thumbs.app.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of the given height and colour above each row of a vertical list; the first row's
 * divider can be left out.
 */
public class LDividerDecoration extends RecyclerView.ItemDecoration {
    private final int height;
    /**
     * The paint keeps its default fill style, so the colour fills the whole strip.
     */
    private final Paint paint = new Paint();
    private boolean hideFirstDivider;

    public LDividerDecoration(int height, int color) {
        this.height = height;
        paint.setColor(color);
    }

    public void setHideFirstDivider(boolean hideFirstDivider) {
        this.hideFirstDivider = hideFirstDivider;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // Rows that are being removed have no adapter position and get no divider.
        return position != RecyclerView.NO_POSITION && !(hideFirstDivider && position == 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, hasDivider(view, parent) ? height : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                // The strip runs from the row's top minus the height down to the row's top, which
                // is the space reserved above. It spans the list's width inside its left and right
                // padding.
                c.drawRect(parent.getPaddingLeft(), child.getTop() - height,
                        parent.getWidth() - parent.getPaddingRight(), child.getTop(), paint);
            }
        }
    }
}
