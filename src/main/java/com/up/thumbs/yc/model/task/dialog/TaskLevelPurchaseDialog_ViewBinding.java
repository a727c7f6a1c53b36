/*
 * Connects TaskLevelPurchaseDialog's title and three list fields, plus its close and submit
 * clicks, to the views in a given root, and reverses all of it in unbind. Binding must finish
 * before the dialog's setup code uses the lists, because that code calls methods on them right
 * after ButterKnife.bind. Each click goes through a debouncing listener to onViewClicked.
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

public class TaskLevelPurchaseDialog_ViewBinding implements Unbinder {
  private TaskLevelPurchaseDialog target;

  private View viewIvClose;

  private View viewBtnSubmit;

  @UiThread
  public TaskLevelPurchaseDialog_ViewBinding(final TaskLevelPurchaseDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerViewDialog = Utils.findRequiredViewAsType(source, R.id.recyclerViewDialog, "field 'recyclerViewDialog'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerviewProduct = Utils.findRequiredViewAsType(source, R.id.recyclerviewProduct, "field 'recyclerviewProduct'", RecyclerView.class);
    target.recyclerviewGift = Utils.findRequiredViewAsType(source, R.id.recyclerviewGift, "field 'recyclerviewGift'", RecyclerView.class);
    // The close and submit views are kept only so unbind can detach their listeners, which
    // otherwise keep a reference to the dialog.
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
    TaskLevelPurchaseDialog target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's fields are null, so bindData returns early on the null title.
    target.recyclerViewDialog = null;
    target.tvTitle = null;
    target.recyclerviewProduct = null;
    target.recyclerviewGift = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
