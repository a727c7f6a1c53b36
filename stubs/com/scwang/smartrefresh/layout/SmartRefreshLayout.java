package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/*
 * Stand-in for SmartRefreshLayout (an AAR, not served as a jar): stacks a refresh header (hidden
 * until refreshing), its one content view and a "loading more" line (hidden until loading), like
 * a vertical LinearLayout. A pull down while the content is at its top starts a refresh, a pull up
 * at its end (or scrolling a RecyclerView content to its end) loads more; each calls its listener.
 * autoRefresh() starts a refresh (the listener runs on the main looper right after; with no
 * listener the refresh ends by itself 3 s later), finishRefresh() ends it, finishLoadMore() ends
 * loading more, setEnableLoadMore turns loading more on or off, setEnableAutoLoadMore turns loading
 * more on scrolling to the end on or off.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator defaultHeaderCreator;

    private final Handler main = new Handler(Looper.getMainLooper());

    private View header;
    private int[] primaryColors;
    private final TextView footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean autoLoadMore = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean refreshing;
    private boolean loading;
    private final int touchSlop;
    private float downY;
    private int pull;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int band = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        View made = defaultHeaderCreator != null ? defaultHeaderCreator.createRefreshHeader(context, this) : null;
        header = made != null ? made : new BezierRadarHeader(context);
        applyColors();
        header.setVisibility(GONE);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, band));
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setText("Loading…");
        footer.setVisibility(GONE);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        defaultHeaderCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int band = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, band));
        View content = content();
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (autoLoadMore && dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    /** The content view keeps the room the header and footer leave. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != header && child != footer) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                lp.height = 0;
                lp.weight = 1;
            }
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) {
            enableLoadMore = listener != null;
        }
    }

    /** Starts a refresh: the header shows at once, the listener runs on the main looper right after. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing) {
            return false;
        }
        refreshing = true;
        header.setVisibility(VISIBLE);
        main.post(() -> {
            if (refreshing && refreshListener != null) {
                refreshListener.onRefresh(this);
            } else if (refreshing) {
                main.postDelayed(this::finishRefresh, 3000);
            }
        });
        return true;
    }

    /** Starts loading more, if it is on and not under way; the listener is called at once. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || loading || refreshing || loadMoreListener == null) {
            return false;
        }
        loading = true;
        footer.setVisibility(VISIBLE);
        loadMoreListener.onLoadMore(this);
        return true;
    }

    public void finishRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    public void finishLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
    }

    public void setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        autoLoadMore = enabled;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorIds) {
        primaryColors = new int[primaryColorIds.length];
        for (int i = 0; i < primaryColors.length; i++) {
            primaryColors[i] = getContext().getColor(primaryColorIds[i]);
        }
        applyColors();
        return this;
    }

    /** The header creator may set the colours before the header exists, so they are kept and applied. */
    private void applyColors() {
        if (header == null || primaryColors == null) {
            return;
        }
        if (header instanceof BezierRadarHeader) {
            ((BezierRadarHeader) header).setPrimaryColors(primaryColors);
        } else if (primaryColors.length > 0) {
            header.setBackgroundColor(primaryColors[0]);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pull = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && enableRefresh && !refreshing && (content == null || !content.canScrollVertically(-1))) {
                    pull = 1;
                } else if (dy < -touchSlop && enableLoadMore && !loading && (content == null || !content.canScrollVertically(1))) {
                    pull = -1;
                }
                return pull != 0;
            default:
                return false;
        }
    }

    /** A pull of a sixth of the height or more, once let go, refreshes (down) or loads more (up). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                if (pull >= 0 && dy >= getHeight() / 6f) {
                    autoRefresh();
                } else if (pull <= 0 && -dy >= getHeight() / 6f) {
                    autoLoadMore();
                }
                pull = 0;
                return true;
            default:
                return true;
        }
    }
}
