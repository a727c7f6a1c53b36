/*
 * Declares a deprecated dialog with a title, a list, and close and submit controls, and reports
 * confirmation through PurchaseListener. Its only constructor is protected and inflates no layout,
 * so the bound fields are filled only if something binds them.
 */
package com.up.thumbs.yc.model.task.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import earning.elliance.money.lock.down.R;

@Deprecated
public class PropsPurchaseDialog extends Dialog {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerViewDialog)
    RecyclerView recyclerViewDialog;

    protected PropsPurchaseDialog() {
        super(null);
    }

    @OnClick({R.id.ivClose, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            // Submit only notifies the listener; it does not dismiss the dialog.
            case R.id.btnSubmit:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    private PurchaseListener listener;

    public void setListener(PurchaseListener listener) {
        this.listener = listener;
    }

    public interface PurchaseListener {
        void onConfirm();
    }

}
