/*
 * Connects PropsPurchaseDialog's title and list fields, and its close and submit clicks, to the
 * views in a given root, and reverses this in unbind. Every required view must be present in the
 * root, or binding fails at that lookup. Both clicks pass through a debouncing listener to the
 * dialog's onViewClicked.
 */
package com.up.thumbs.yc.model.task.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import earning.elliance.money.lock.down.R;

public class PropsPurchaseDialog_ViewBinding implements Unbinder {
  private PropsPurchaseDialog target;

  private View viewIvClose;

  private View viewBtnSubmit;

  @UiThread
  public PropsPurchaseDialog_ViewBinding(final PropsPurchaseDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerViewDialog = Utils.findRequiredViewAsType(source, R.id.recyclerViewDialog, "field 'recyclerViewDialog'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Close and submit have no fields, so these views are held here only so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropsPurchaseDialog target = this.target;
    // Guards against unbinding twice, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDialog = null;
    target.tvTitle = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
