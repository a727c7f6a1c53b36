/*
 * Shows a centered, full-width purchase dialog for a task level, with a price-breakdown list plus
 * lists of products and gifts, each in its own RecyclerView and adapter. The constructor inflates
 * the layout, binds the views and sets up all three lists; bindData then fills them and records
 * the level id. Submit passes that id to LevelPurchaseListener, and the close icon dismisses the
 * dialog.
 */
package com.up.thumbs.yc.model.task.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.up.thumbs.yc.entity.PropsPurchaseDialogItemBean;
import com.up.thumbs.yc.model.task.adapter.LevelUpPurchaseStrAdapter;
import com.up.thumbs.yc.model.task.adapter.PropsPurchaseDialogAdapter;

import earning.elliance.money.lock.down.R;

import java.util.ArrayList;
import java.util.List;

public class TaskLevelPurchaseDialog extends Dialog {
    private PropsPurchaseDialogAdapter adapter;
    private LevelUpPurchaseStrAdapter productAdapter;
    private LevelUpPurchaseStrAdapter giftAdapter;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerViewDialog)
    RecyclerView recyclerViewDialog;
    @BindView(R.id.recyclerviewProduct)
    RecyclerView recyclerviewProduct;
    @BindView(R.id.recyclerviewGift)
    RecyclerView recyclerviewGift;
    /**
     * Set by bindData and read on submit; it stays 0 until bindData runs.
     */
    private int selectedId;

    public TaskLevelPurchaseDialog(@NonNull Context context) {
        super(context, R.style.defaultColorBottomDialog);
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_task_level_purchase, null));
        ButterKnife.bind(this);
        Window window = getWindow();
        // A null window returns here, which also skips creating the three adapters and setting up
        // the lists.
        if (window == null) return;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        adapter = new PropsPurchaseDialogAdapter();
        // Nested scrolling is turned off on each list, and each list gets its own vertical
        // LinearLayoutManager through ArmsUtils.
        recyclerViewDialog.setNestedScrollingEnabled(false);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerViewDialog, new LinearLayoutManager(getContext()));
        recyclerViewDialog.setAdapter(adapter);

        productAdapter = new LevelUpPurchaseStrAdapter();
        recyclerviewProduct.setNestedScrollingEnabled(false);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerviewProduct, new LinearLayoutManager(getContext()));
        recyclerviewProduct.setAdapter(productAdapter);

        giftAdapter = new LevelUpPurchaseStrAdapter();
        recyclerviewGift.setNestedScrollingEnabled(false);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerviewGift, new LinearLayoutManager(getContext()));
        recyclerviewGift.setAdapter(giftAdapter);
    }

    private LevelPurchaseListener listener;

    public void setListener(LevelPurchaseListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.ivClose, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.btnSubmit:
                // Without a listener, submit is ignored, and the dialog stays open either way.
                if (listener != null) {
                    listener.onPurchase(selectedId);
                }
                break;
        }
    }

    /**
     * Does nothing before the views are bound. For example, price 500, couponCash 100, limited 7
     * and payment 400 give the rows ₹ 500, ₹ 100(7days) and ₹ 400, with only the last flagged
     * true. A couponCash of 0 shows None and leaves limited out.
     */
    public void bindData(int id, String title, int price, int couponCash, int realCash, int payment, List<String> gifts, List<String> products, int limited) {
        if (tvTitle == null) return;
        selectedId = id;
        tvTitle.setText(title);
        List<PropsPurchaseDialogItemBean> items = new ArrayList<>();
        items.add(new PropsPurchaseDialogItemBean("Price", "₹ " + price, false));
        items.add(new PropsPurchaseDialogItemBean("Coupon deduction", couponCash == 0 ? "None" : "₹ " + couponCash + "("+limited+"days)", false));
        items.add(new PropsPurchaseDialogItemBean("Payment Amount", "₹ " + payment, true));
        // Each call replaces the data in all three lists rather than appending to it.
        adapter.setNewData(items);
        giftAdapter.setNewData(gifts);
        productAdapter.setNewData(products);
    }

    public interface LevelPurchaseListener {
        void onPurchase(int id);
    }
}
