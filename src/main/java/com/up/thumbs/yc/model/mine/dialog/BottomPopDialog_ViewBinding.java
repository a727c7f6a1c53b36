/*
 * Links BottomPopDialog's recycler field to the view with id recyclerViewDialogPush under the
 * given root, and clears that field again on unbind.
 */
package com.up.thumbs.yc.model.mine.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import earning.elliance.money.lock.down.R;

public class BottomPopDialog_ViewBinding implements Unbinder {
  private BottomPopDialog target;

  @UiThread
  public BottomPopDialog_ViewBinding(BottomPopDialog target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.recyclerViewDialogPush = Utils.findRequiredViewAsType(source, R.id.recyclerViewDialogPush, "field 'recyclerViewDialogPush'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomPopDialog target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching the dialog
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDialogPush = null;
  }
}
