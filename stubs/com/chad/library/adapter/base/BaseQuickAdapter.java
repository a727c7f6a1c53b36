package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (an AAR, not served as a jar): a
 * RecyclerView adapter over a list of data, one row layout per item, filled by convert(); with
 * row and child-view click listeners, a header, an empty view and (for adapters that implement
 * the LoadMoreModule marker) a load-more footer. Positions given to listeners and notify calls count data
 * items only, the header left out. addData adds data, remove(T) removes an item, setList replaces
 * the data with a copy, addHeaderView adds a header, setHeaderWithEmptyEnable keeps the header
 * above the empty view, setEmptyView(int) sets the empty view's layout and getEmptyLayout()
 * returns its container (null until set), getLoadMoreModule() is the load-more module.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    static final int HEADER_VIEW = 0x10000111;
    static final int LOAD_MORE_VIEW = 0x10000222;
    static final int EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    private List<T> data = new ArrayList<>();
    private final List<Integer> childClickViewIds = new ArrayList<>();
    private final List<VH> createdHolders = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private boolean headerWithEmptyEnable;
    private BaseLoadMoreModule loadMoreModule;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(VH helper, T item);

    public Context getContext() {
        if (recyclerView == null) {
            throw new IllegalStateException(getClass().getSimpleName() + " is not attached to a RecyclerView");
        }
        return recyclerView.getContext();
    }

    public RecyclerView getRecyclerView() {
        // Gives null while no RecyclerView is attached, where the library's getter throws
        // IllegalStateException instead.
        return recyclerView;
    }

    public List<T> getData() {
        return data;
    }

    /** Keeps this list itself as the data (null means none) and shows it. */
    public void setNewData(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        if (loadMoreModule != null) {
            loadMoreModule.reset();
        }
        notifyDataSetChanged();
    }

    /** Replaces the data with a copy of the list. */
    public void setList(List<T> list) {
        // Points data at a new list, so a list taken earlier from getData() is no longer the
        // adapter's data; the library's setList clears and refills the adapter's own list instead.
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        if (loadMoreModule != null) {
            loadMoreModule.reset();
        }
        notifyDataSetChanged();
    }

    /** Adds the items after the current ones. */
    public void addData(Collection<? extends T> newData) {
        int oldSize = data.size();
        data.addAll(newData);
        if (oldSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderLayoutCount() + oldSize, newData.size());
        }
    }

    /** Adds one item at the end. */
    public void addData(T item) {
        data.add(item);
        if (data.size() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(getHeaderLayoutCount() + data.size() - 1);
        }
    }

    /** Removes the item if the data holds it. */
    public void remove(T item) {
        int index = data.indexOf(item);
        if (index < 0) {
            return;
        }
        data.remove(index);
        if (data.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(getHeaderLayoutCount() + index);
        }
    }

    /** Adds a header view above the rows. */
    public void addHeaderView(View header) {
        boolean first = headerLayout == null;
        if (first) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        if (first) {
            notifyDataSetChanged();
        }
    }

    /** Whether the header stays above the empty view when there is no data. */
    public void setHeaderWithEmptyEnable(boolean headerWithEmptyEnable) {
        this.headerWithEmptyEnable = headerWithEmptyEnable;
        notifyDataSetChanged();
    }

    /** Shows this layout in place of the rows while there is no data. */
    public void setEmptyView(int layoutResId) {
        // Before the adapter is attached, getContext() throws here, where the library's
        // setEmptyView(int) does nothing until a RecyclerView is there.
        View view = LayoutInflater.from(getContext()).inflate(layoutResId, recyclerView, false);
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(getContext());
            emptyLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(view);
        notifyDataSetChanged();
    }

    /** The empty view's container, or null before setEmptyView(int). */
    public FrameLayout getEmptyLayout() {
        return emptyLayout;
    }

    /** The load-more module of an adapter that implements the LoadMoreModule marker. */
    public BaseLoadMoreModule getLoadMoreModule() {
        if (!(this instanceof LoadMoreModule)) {
            throw new IllegalStateException(getClass().getSimpleName() + " does not implement the load-more module marker");
        }
        if (loadMoreModule == null) {
            loadMoreModule = new BaseLoadMoreModule(this);
        }
        return loadMoreModule;
    }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        for (VH holder : createdHolders) {
            bindClicks(holder);
        }
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
        for (VH holder : createdHolders) {
            bindClicks(holder);
        }
    }

    /** The view with that id in the row shown at that position, or null. */
    public View getViewByPosition(int position, int viewId) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getViewOrNull(viewId) : null;
    }

    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean hasEmptyView() {
        return emptyLayout != null && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (hasEmptyView()) {
            return headerWithEmptyEnable ? 1 + getHeaderLayoutCount() : 1;
        }
        int footer = loadMoreModule != null && loadMoreModule.hasLoadMoreView() ? 1 : 0;
        return getHeaderLayoutCount() + data.size() + footer;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasEmptyView()) {
            return headerWithEmptyEnable && getHeaderLayoutCount() > 0 && position == 0 ? HEADER_VIEW : EMPTY_VIEW;
        }
        if (getHeaderLayoutCount() > 0 && position == 0) {
            return HEADER_VIEW;
        }
        int index = position - getHeaderLayoutCount();
        return index < data.size() ? getDefItemViewType(index) : LOAD_MORE_VIEW;
    }

    /** The view type of a data item. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** The row layout for a data item's view type. */
    protected int layoutForType(int viewType) {
        return layoutResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW:
                detach(headerLayout);
                return (VH) new BaseViewHolder(headerLayout);
            case EMPTY_VIEW:
                detach(emptyLayout);
                return (VH) new BaseViewHolder(emptyLayout);
            case LOAD_MORE_VIEW:
                return (VH) new BaseViewHolder(loadMoreModule.createView(parent));
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(layoutForType(viewType), parent, false);
                VH holder = (VH) new BaseViewHolder(view);
                createdHolders.add(holder);
                bindClicks(holder);
                return holder;
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case EMPTY_VIEW:
                return;
            case LOAD_MORE_VIEW:
                loadMoreModule.bind(holder.itemView);
                return;
            default:
                convert(holder, data.get(position - getHeaderLayoutCount()));
        }
    }

    private void bindClicks(VH holder) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = dataPosition(holder);
                if (position >= 0 && onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, v, position);
                }
            });
        }
        if (onItemChildClickListener != null) {
            for (int id : childClickViewIds) {
                View child = holder.itemView.findViewById(id);
                if (child == null) {
                    continue;
                }
                child.setOnClickListener(v -> {
                    int position = dataPosition(holder);
                    if (position >= 0 && onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(this, v, position);
                    }
                });
            }
        }
    }

    private int dataPosition(VH holder) {
        int position = holder.getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? -1 : position - getHeaderLayoutCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                if (loadMoreModule != null && list.getAdapter() == BaseQuickAdapter.this && loadMoreModule.hasLoadMoreView()) {
                    RecyclerView.ViewHolder footer = list.findViewHolderForLayoutPosition(getItemCount() - 1);
                    if (footer != null && footer.getItemViewType() == LOAD_MORE_VIEW) {
                        loadMoreModule.autoLoad(footer.itemView);
                    }
                }
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }
}
