/*
 * Bottom-anchored, full-width dialog that lists BottomFriendItemBean rows in a vertical
 * RecyclerView and reports taps to an optional ItemClickListener. The constructor inflates the
 * layout, binds views with ButterKnife and sets up the window and the list; callers then pass rows
 * with setData and a listener with setListener. Every tap closes the dialog, and rows of item type
 * 1 close it without notifying the listener.
 */
package com.up.thumbs.yc.model.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.up.thumbs.yc.entity.BottomFriendItemBean;
import com.up.thumbs.yc.model.mine.adapter.BottomPopAdapter;

import earning.elliance.money.lock.down.R;

import java.util.List;

public class BottomPopDialog extends Dialog {
    @BindView(R.id.recyclerViewDialogPush)
    RecyclerView recyclerViewDialogPush;
    private BottomPopAdapter adapter;
    private ItemClickListener listener;

    public BottomPopDialog(@NonNull Context context) {
        super(context, R.style.defaultColorBottomDialog);
        initView(context);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    private void initView(Context context) {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_bottom_pop, null));
        // Must run after setContentView so the recycler view can be found in the inflated layout.
        ButterKnife.bind(this);
        Window window = getWindow();
        // Without a window, the rest of the setup, including the adapter and the layout manager,
        // is skipped.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Clearing the decor view's padding together with MATCH_PARENT width lets the content span
        // the full screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        adapter = new BottomPopAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BottomFriendItemBean item = (BottomFriendItemBean) adapter.getData().get(position);
                // Rows of type 1 only close the dialog; the listener never sees them.
                if (item.getItemType() == 1) {
                    dismiss();
                    return;
                }
                // The listener is optional; when none is set, a tap just closes the dialog.
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
                dismiss();
            }
        });
        recyclerViewDialogPush.setAdapter(adapter);
        recyclerViewDialogPush.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setData(List<BottomFriendItemBean> data) {
        if (recyclerViewDialogPush == null) {
            return;
        }
        // setNewData replaces the whole list rather than appending to it.
        adapter.setNewData(data);
    }

    public interface ItemClickListener {
        void onItemClick(BottomFriendItemBean item, int position);
    }
}
