package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for androidx.viewpager's ViewPager (an AAR, not served as a jar): shows the current
 * page of its PagerAdapter filling the pager, keeps offscreenPageLimit pages on each side made
 * (laid out beside it, out of sight), turns pages by setCurrentItem or a sideways swipe, and tells
 * its OnPageChangeListeners. As in the real one, the pages are first made at the first measure.
 */
public class ViewPager extends ViewGroup {
    private PagerAdapter adapter;
    private int currentItem;
    private int offscreenPageLimit = 1;
    private boolean firstLayout = true;
    private final List<ItemInfo> items = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };
    private final int touchSlop;
    private float downX;
    private float downY;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
            for (ItemInfo info : items) {
                adapter.destroyItem(this, info.position, info.object);
            }
            adapter.finishUpdate(this);
            items.clear();
            removeAllViews();
        }
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            if (firstLayout) {
                requestLayout();
            } else {
                populate();
            }
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** Pages turn at once here; smoothScroll is accepted. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem && !items.isEmpty()) {
            return;
        }
        boolean changed = item != currentItem;
        currentItem = item;
        if (!firstLayout) {
            populate();
        } else {
            requestLayout();
        }
        if (changed) {
            // Listeners never get onPageScrollStateChanged from this stub, and onPageScrolled
            // comes once after the turn; androidx reports dragging, settling and idle states and
            // scroll offsets as the page moves.
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(item);
            }
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageScrolled(item, 0f, 0);
            }
        }
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(1, limit);
        if (!firstLayout) {
            populate();
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void clearOnPageChangeListeners() {
        listeners.clear();
    }

    /** Makes the pages within the offscreen limit of the current one and destroys the others. */
    void populate() {
        // Unlike androidx, populate never calls the adapter's startUpdate before it makes and
        // destroys pages.
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int first = Math.max(0, currentItem - offscreenPageLimit);
        int last = Math.min(count - 1, currentItem + offscreenPageLimit);
        for (int i = items.size() - 1; i >= 0; i--) {
            ItemInfo info = items.get(i);
            if (info.position < first || info.position > last) {
                items.remove(i);
                adapter.destroyItem(this, info.position, info.object);
            }
        }
        for (int position = first; position <= last; position++) {
            if (infoForPosition(position) == null) {
                ItemInfo info = new ItemInfo();
                info.position = position;
                info.object = adapter.instantiateItem(this, position);
                items.add(info);
            }
        }
        ItemInfo current = infoForPosition(currentItem);
        if (current != null) {
            adapter.setPrimaryItem(this, currentItem, current.object);
        }
        adapter.finishUpdate(this);
        requestLayout();
        invalidate();
    }

    private void dataSetChanged() {
        for (int i = items.size() - 1; i >= 0; i--) {
            ItemInfo info = items.get(i);
            int newPosition = adapter.getItemPosition(info.object);
            if (newPosition == PagerAdapter.POSITION_UNCHANGED) {
                continue;
            }
            if (newPosition == PagerAdapter.POSITION_NONE) {
                items.remove(i);
                adapter.destroyItem(this, info.position, info.object);
            } else {
                if (info.position == currentItem) {
                    currentItem = newPosition;
                }
                info.position = newPosition;
            }
        }
        adapter.finishUpdate(this);
        currentItem = Math.max(0, Math.min(currentItem, adapter.getCount() - 1));
        if (!firstLayout) {
            populate();
        } else {
            requestLayout();
        }
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo info : items) {
            if (info.position == position) {
                return info;
            }
        }
        return null;
    }

    private int positionOfChild(View child) {
        for (ItemInfo info : items) {
            if (adapter != null && adapter.isViewFromObject(child, info.object)) {
                return info.position;
            }
        }
        return currentItem;
    }

    /** Pages fill the pager; a pager whose height is not fixed takes its tallest page's height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (firstLayout && adapter != null) {
            populate();
        }
        int width = getDefaultSize(0, widthMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int height;
        // The androidx ViewPager never sizes itself to its pages: it takes getDefaultSize of both
        // specs, so a wrap_content pager there fills the height it is offered.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            int tallest = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), getChildMeasureSpec(heightMeasureSpec,
                        getPaddingTop() + getPaddingBottom(), ViewGroup.LayoutParams.WRAP_CONTENT));
                tallest = Math.max(tallest, child.getMeasuredHeight());
            }
            height = resolveSize(tallest + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        firstLayout = false;
        int width = r - l - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Pages are placed relative to the current one, and the pager never scrolls, so
            // getScrollX stays 0; androidx lays each page at its own offset and scrolls the pager
            // to the current one.
            int left = getPaddingLeft() + (positionOfChild(child) - currentItem) * width;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - downX;
            // androidx intercepts only when the sideways move is more than twice the vertical one;
            // here being larger than it is enough.
            return Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY);
        }
        return false;
    }

    /** A swipe of a quarter of the width or more turns one page. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Pages don't follow the finger and no fling is measured: only the distance at ACTION_UP
        // counts, whereas androidx scrolls the pages while dragging and also turns on a fast
        // fling.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return adapter != null && adapter.getCount() > 0;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (dx <= -getWidth() / 4f) {
                    setCurrentItem(currentItem + 1);
                } else if (dx >= getWidth() / 4f) {
                    setCurrentItem(currentItem - 1);
                }
                return true;
            default:
                return true;
        }
    }

    private static class ItemInfo {
        Object object;
        int position;
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
