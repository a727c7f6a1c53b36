/*
 * Unlike the library's MergeAdapter, the adapters are fixed at construction (no addAdapter or
 * removeAdapter), and stable ids from the sub-adapters are not passed on. Of the per-holder
 * callbacks, only onViewDetachedFromWindow reaches a sub-adapter, not onViewAttachedToWindow or
 * onViewRecycled.
 */
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * Stand-in for androidx.recyclerview's MergeAdapter (an AAR, not served as a jar): shows the items
 * of several adapters one after another. Each sub-adapter sees its own positions
 * (ViewHolder.getBindingAdapterPosition) and its own view types.
 */
public class MergeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<RecyclerView.Adapter> adapters;
    /** Global view type i stands for {adapter index, that adapter's own type}. */
    private final List<int[]> viewTypes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public MergeAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder>... adapters) {
        this.adapters = new ArrayList<>(Arrays.asList(adapters));
        for (RecyclerView.Adapter adapter : this.adapters) {
            adapter.registerAdapterDataObserver(new Forwarder(adapter));
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (RecyclerView.Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int index = adapterIndex(position);
        int[] key = {index, adapters.get(index).getItemViewType(localPosition(position))};
        for (int i = 0; i < viewTypes.size(); i++) {
            if (Arrays.equals(viewTypes.get(i), key)) {
                return i;
            }
        }
        viewTypes.add(key);
        return viewTypes.size() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int[] key = viewTypes.get(viewType);
        return adapters.get(key[0]).onCreateViewHolder(parent, key[1]);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapters.get(adapterIndex(position)).onBindViewHolder(holder, localPosition(position));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        for (RecyclerView.Adapter adapter : adapters) {
            adapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        for (RecyclerView.Adapter adapter : adapters) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        if (position >= 0 && position < getItemCount()) {
            adapters.get(adapterIndex(position)).onViewDetachedFromWindow(holder);
        }
    }

    int localPosition(int position) {
        for (RecyclerView.Adapter adapter : adapters) {
            if (position < adapter.getItemCount()) {
                return position;
            }
            position -= adapter.getItemCount();
        }
        return RecyclerView.NO_POSITION;
    }

    private int adapterIndex(int position) {
        for (int i = 0; i < adapters.size(); i++) {
            if (position < adapters.get(i).getItemCount()) {
                return i;
            }
            position -= adapters.get(i).getItemCount();
        }
        throw new IndexOutOfBoundsException("position " + position + " past the merged items");
    }

    private int offsetOf(RecyclerView.Adapter sub) {
        int offset = 0;
        for (RecyclerView.Adapter adapter : adapters) {
            if (adapter == sub) {
                break;
            }
            offset += adapter.getItemCount();
        }
        return offset;
    }

    /** Passes a sub-adapter's change on, moved by the items of the adapters before it. */
    private class Forwarder extends RecyclerView.AdapterDataObserver {
        private final RecyclerView.Adapter sub;

        Forwarder(RecyclerView.Adapter sub) {
            this.sub = sub;
        }

        /**
         * Moves are not forwarded here, unlike the library's MergeAdapter, so a sub-adapter's
         * notifyItemMoved does not reach the merged list.
         */
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            notifyItemRangeChanged(offsetOf(sub) + start, count);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            notifyItemRangeInserted(offsetOf(sub) + start, count);
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            notifyItemRangeRemoved(offsetOf(sub) + start, count);
        }
    }
}
