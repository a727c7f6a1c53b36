package com.chad.library.adapter.base.module;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/*
 * Stand-in for BaseRecyclerViewAdapterHelper's load-more module (an AAR, not served as a jar): a
 * footer row under the data that asks the OnLoadMoreListener for the next page. It loads when it
 * comes into sight (while auto-loading is on) or when tapped in its "Load more" or failed state;
 * loadMoreToLoading() starts a load directly. setAutoLoadMore turns auto-loading on or off,
 * setEnableLoadMoreIfNotFullPage allows loading while the rows don't fill the list,
 * loadMoreEnd(boolean) ends loading (no more data; true hides the footer), loadMoreComplete()
 * completes a page (ready for the next), loadMoreFail() marks a failed load (tap to retry).
 */
public class BaseLoadMoreModule {
    private static final int COMPLETE = 0;
    private static final int LOADING = 1;
    private static final int FAIL = 2;
    private static final int END = 3;

    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener listener;
    private int status = COMPLETE;
    private boolean autoLoadMore = true;
    private boolean enableIfNotFullPage = true;
    private boolean endGone;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        boolean had = hasLoadMoreView();
        this.listener = listener;
        changed(had);
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setEnableLoadMoreIfNotFullPage(boolean enableLoadMoreIfNotFullPage) {
        this.enableIfNotFullPage = enableLoadMoreIfNotFullPage;
    }

    public void loadMoreEnd(boolean gone) {
        boolean had = hasLoadMoreView();
        status = END;
        endGone = gone;
        changed(had);
    }

    public void loadMoreComplete() {
        boolean had = hasLoadMoreView();
        status = COMPLETE;
        changed(had);
    }

    public void loadMoreFail() {
        boolean had = hasLoadMoreView();
        status = FAIL;
        changed(had);
    }

    /** Starts loading the next page now, as a tap on the footer does. */
    public void loadMoreToLoading() {
        if (status == LOADING || listener == null) {
            return;
        }
        boolean had = hasLoadMoreView();
        status = LOADING;
        changed(had);
        listener.onLoadMore();
    }

    /** New data: ready to load the page after it. */
    public void reset() {
        status = COMPLETE;
        endGone = false;
    }

    public boolean hasLoadMoreView() {
        if (listener == null || adapter.getData().isEmpty()) {
            return false;
        }
        return !(status == END && endGone);
    }

    private int footerPosition() {
        return adapter.getHeaderLayoutCount() + adapter.getData().size();
    }

    private void changed(boolean had) {
        boolean has = hasLoadMoreView();
        if (had && has) {
            adapter.notifyItemChanged(footerPosition());
        } else if (had) {
            adapter.notifyItemRemoved(footerPosition());
        } else if (has) {
            adapter.notifyItemInserted(footerPosition());
        }
    }

    /** The footer row: a line of text that tells the state. */
    public View createView(ViewGroup parent) {
        // The footer is a bare TextView with fixed English text for each state, where the library
        // inflates its load-more view layout with separate loading, failed and end views.
        TextView view = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            if (status == COMPLETE || status == FAIL) {
                loadMoreToLoading();
            }
        });
        return view;
    }

    /** Loads by itself if auto-loading is on and the footer is in sight (checked when it is bound and on scrolling). */
    public void autoLoad(View footer) {
        RecyclerView list = adapter.getRecyclerView();
        boolean fullPage = list != null && (list.canScrollVertically(1) || list.canScrollVertically(-1));
        if (autoLoadMore && status == COMPLETE && (enableIfNotFullPage || fullPage)
                && footer.isAttachedToWindow() && footer.getGlobalVisibleRect(new Rect())) {
            loadMoreToLoading();
        }
    }

    /** Shows the state, and loads by itself once the footer is in sight while auto-loading is on. */
    public void bind(View footer) {
        TextView text = (TextView) footer;
        switch (status) {
            case LOADING:
                text.setText("Loading…");
                break;
            case FAIL:
                text.setText("Loading failed, tap to try again");
                break;
            case END:
                text.setText("No more data");
                break;
            default:
                text.setText("Load more");
                footer.post(() -> autoLoad(footer));
        }
    }
}
