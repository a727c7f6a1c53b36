package androidx.recyclerview.widget;

import android.content.Context;

/*
 * Stand-in for androidx.recyclerview's GridLayoutManager (an AAR, not served as a jar): a vertical
 * list whose rows hold spanCount items of equal width.
 */
public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    /**
     * Every item takes one span, unlike androidx, where a SpanSizeLookup can widen an item across
     * several.
     */
    @Override
    int spanCount() {
        return spanCount;
    }
}
