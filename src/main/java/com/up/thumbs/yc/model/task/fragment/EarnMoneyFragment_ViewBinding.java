/*
 * Connects EarnMoneyFragment's recyclerview field to the inflated layout and clears it again on
 * unbind. Unbinding works once; a second call throws IllegalStateException.
 */
package com.up.thumbs.yc.model.task.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.up.thumbs.yc.app.base.AppBaseLazyFragment_ViewBinding;

import earning.elliance.money.lock.down.R;

public class EarnMoneyFragment_ViewBinding extends AppBaseLazyFragment_ViewBinding {
    private EarnMoneyFragment target;

    @UiThread
    public EarnMoneyFragment_ViewBinding(EarnMoneyFragment target, View source) {
        super(target, source);
        this.target = target;
        // ButterKnife fails here if the layout lacks this id or the view is not a RecyclerView.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EarnMoneyFragment target = this.target;
        if (target != null) {
            // Target is nulled first, so a repeated unbind reaches the throw below.
            this.target = null;
            target.recyclerview = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
