package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for androidx.recyclerview's RecyclerView (an AAR, not served as a jar): a ViewGroup
 * that creates and binds one ViewHolder per adapter item (no recycling: every row is a child, so
 * findViewById finds it), lets its LayoutManager place them, and scrolls by drag or by
 * smoothScrollToPosition, reporting scroll states to its listeners.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final State state = new State();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            syncAll();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            for (int i = start; i < start + count && i < holders.size(); i++) {
                rebind(i);
            }
            requestLayout();
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            // Inserted rows are created and bound at once, inside the notify call; androidx binds
            // them on its next layout pass.
            for (int i = start; i < start + count; i++) {
                ViewHolder holder = create(i);
                holders.add(i, holder);
                addView(holder.itemView, i);
                bind(holder, i);
            }
            renumber();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            for (int i = 0; i < count && start < holders.size(); i++) {
                ViewHolder holder = holders.remove(start);
                removeView(holder.itemView);
                holder.position = NO_POSITION;
            }
            renumber();
        }
    };
    PagerSnapHelper snapHelper;
    private int scrollState = SCROLL_STATE_IDLE;
    private int contentWidth;
    private int contentHeight;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private final int touchSlop;

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        if (layout != null) {
            // Nothing stops one LayoutManager serving two RecyclerViews, and an old manager keeps
            // its link; androidx throws IllegalArgumentException when the manager is already
            // attached elsewhere.
            layout.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        for (ViewHolder holder : holders) {
            holder.position = NO_POSITION;
        }
        holders.clear();
        removeAllViews();
        scrollTo(0, 0);
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
            syncAll();
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** No animations are run, so any animator (or none) is accepted. */
    public void setItemAnimator(ItemAnimator animator) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        // Every position has a row, so this finds rows far off screen too; androidx gives null for
        // rows that are not laid out.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    private ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.position;
    }

    /** Scrolls so that the item's row starts the visible area, if the layout manager lets it scroll. */
    public void smoothScrollToPosition(int position) {
        if (layoutManager == null || position < 0 || position >= holders.size() || !layoutManager.canScroll()) {
            return;
        }
        // The scroll happens at once, with SETTLING and IDLE reported in the same call, and the
        // row's start goes to the top of the visible area; androidx animates over frames and
        // leaves an already visible row where it is.
        setScrollState(SCROLL_STATE_SETTLING);
        View child = holders.get(position).itemView;
        boolean vertical = layoutManager.isVertical();
        scrollToOffset(vertical ? child.getTop() - getPaddingTop() : child.getLeft() - getPaddingLeft());
        setScrollState(SCROLL_STATE_IDLE);
    }

    private void setScrollState(int newState) {
        if (scrollState == newState) {
            return;
        }
        scrollState = newState;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, newState);
        }
    }

    private void scrollToOffset(int offset) {
        boolean vertical = layoutManager.isVertical();
        int max = vertical ? contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom())
                : contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight());
        int target = Math.max(0, Math.min(offset, Math.max(0, max)));
        int oldX = getScrollX();
        int oldY = getScrollY();
        if (vertical) {
            // Scrolling moves the whole ViewGroup, so getScrollX and getScrollY report the offset
            // here; androidx moves the children instead, ignores scrollTo and keeps both at 0.
            scrollTo(0, target);
        } else {
            scrollTo(target, 0);
        }
        if (oldX != getScrollX() || oldY != getScrollY()) {
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, getScrollX() - oldX, getScrollY() - oldY);
            }
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return Math.max(contentHeight, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return Math.max(contentWidth, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (layoutManager == null || !layoutManager.canScroll()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float moved = layoutManager.isVertical() ? event.getY() - downY : event.getX() - downX;
                if (Math.abs(moved) > touchSlop) {
                    lastX = event.getX();
                    lastY = event.getY();
                    setScrollState(SCROLL_STATE_DRAGGING);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layoutManager == null || !layoutManager.canScroll()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                boolean vertical = layoutManager.isVertical();
                int delta = (int) (vertical ? lastY - event.getY() : lastX - event.getX());
                scrollToOffset((vertical ? getScrollY() : getScrollX()) + delta);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            // Lifting the finger stops the scroll where it is, or snaps with the helper; there is
            // no fling, unlike androidx, which keeps scrolling with the release velocity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollState == SCROLL_STATE_DRAGGING && snapHelper != null) {
                    setScrollState(SCROLL_STATE_SETTLING);
                    View target = snapHelper.findSnapView(layoutManager);
                    if (target != null) {
                        // The snapped row's start goes to the top of the visible area; androidx's
                        // PagerSnapHelper centres the row instead.
                        scrollToOffset(layoutManager.isVertical() ? target.getTop() - getPaddingTop()
                                : target.getLeft() - getPaddingLeft());
                    }
                }
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layoutManager == null) {
            contentWidth = contentHeight = 0;
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        int[] content = layoutManager.measureItems(this, holders, widthSpec, heightSpec);
        contentWidth = content[0];
        contentHeight = content[1];
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightSpec);
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()), Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int shift = 0;
        if (layoutManager != null && layoutManager.stackFromEnd()) {
            int free = layoutManager.isVertical() ? (b - t - getPaddingTop() - getPaddingBottom()) - contentHeight
                    : (r - l - getPaddingLeft() - getPaddingRight()) - contentWidth;
            shift = Math.max(0, free);
        }
        boolean vertical = layoutManager == null || layoutManager.isVertical();
        for (ViewHolder holder : holders) {
            Rect place = holder.place;
            int left = getPaddingLeft() + place.left + (vertical ? 0 : shift);
            int top = getPaddingTop() + place.top + (vertical ? shift : 0);
            holder.itemView.layout(left, top, left + holder.itemView.getMeasuredWidth(), top + holder.itemView.getMeasuredHeight());
        }
        if (layoutManager != null) {
            scrollToOffset(vertical ? getScrollY() : getScrollX());
        }
    }

    /** Offsets that the decorations ask for around one child. */
    Rect decorationInsets(View child) {
        Rect total = new Rect();
        Rect one = new Rect();
        for (ItemDecoration decoration : decorations) {
            one.setEmpty();
            decoration.getItemOffsets(one, child, this, state);
            total.left += one.left;
            total.top += one.top;
            total.right += one.right;
            total.bottom += one.bottom;
        }
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only onDraw is run, under the rows; ItemDecoration has no onDrawOver here, which
        // androidx draws on top of them.
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, state);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adapter != null) {
            for (ViewHolder holder : holders) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Default rows fill the width; the androidx LinearLayoutManager default wraps content both
        // ways, and the params there are RecyclerView.LayoutParams.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp) : new MarginLayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams;
    }

    /** Keeps a holder per position: those whose type still fits are bound again, the rest made anew. */
    private void syncAll() {
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            ViewHolder holder = holders.remove(holders.size() - 1);
            removeView(holder.itemView);
            holder.position = NO_POSITION;
        }
        for (int i = 0; i < count; i++) {
            if (i < holders.size()) {
                rebind(i);
            } else {
                ViewHolder holder = create(i);
                holders.add(holder);
                addView(holder.itemView);
                bind(holder, i);
            }
        }
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    private void rebind(int position) {
        ViewHolder holder = holders.get(position);
        if (holder.itemViewType != adapter.getItemViewType(position)) {
            removeView(holder.itemView);
            holder.position = NO_POSITION;
            holder = create(position);
            holders.set(position, holder);
            addView(holder.itemView, position);
        }
        bind(holder, position);
    }

    private ViewHolder create(int position) {
        int type = adapter.getItemViewType(position);
        ViewHolder holder = adapter.onCreateViewHolder(this, type);
        holder.itemViewType = type;
        holder.owner = this;
        return holder;
    }

    @SuppressWarnings("unchecked")
    private void bind(ViewHolder holder, int position) {
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
    }

    private void renumber() {
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).position = i;
        }
        requestLayout();
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // The same observer may be added twice and then gets each event twice; androidx throws
            // IllegalStateException for a duplicate, and also when removing one that is not
            // registered.
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int start, int count) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeChanged(start, count);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int start, int count) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeInserted(start, count);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeRemoved(start, count);
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        /**
         * The range events fall back to onChanged here; in androidx their default bodies do
         * nothing.
         */
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        RecyclerView owner;
        final Rect place = new Rect();

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getLayoutPosition() {
            return position;
        }

        /** The position within the adapter that bound this row (a MergeAdapter's part counts its own). */
        public final int getBindingAdapterPosition() {
            if (owner != null && owner.getAdapter() instanceof MergeAdapter && position != NO_POSITION) {
                return ((MergeAdapter) owner.getAdapter()).localPosition(position);
            }
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    /** Places the rows; the subclasses say how (see LinearLayoutManager). */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        /** The adapter position of a row's view. */
        public int getPosition(View view) {
            return recyclerView == null ? NO_POSITION : recyclerView.getChildAdapterPosition(view);
        }

        abstract boolean isVertical();

        boolean stackFromEnd() {
            return false;
        }

        final boolean canScroll() {
            return isVertical() ? canScrollVertically() : canScrollHorizontally();
        }

        /** Measures every row, stores where it goes in holder.place, and returns the content's {width, height}. */
        abstract int[] measureItems(RecyclerView parent, List<ViewHolder> rows, int widthSpec, int heightSpec);
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }
    }

    public abstract static class ItemAnimator {
    }

    /**
     * State holds nothing here; the androidx one reports item counts and other facts about the
     * layout in progress.
     */
    public static class State {
    }
}
