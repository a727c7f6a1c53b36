/*
 * Connects PropsPurchaseActivity's list field to its view by id and routes debounced clicks on the
 * support icon to onViewClicked, passing the clicked view. unbind clears the field and the
 * listener, and throws if it is called twice.
 */
package com.up.thumbs.yc.model.task.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

import earning.elliance.money.lock.down.R;

public class PropsPurchaseActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private PropsPurchaseActivity target;

  /**
   * Held so unbind can detach the listener it set.
   */
  private View viewService;

  @UiThread
  public PropsPurchaseActivity_ViewBinding(final PropsPurchaseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivService, "method 'onViewClicked'");
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PropsPurchaseActivity target = this.target;
    // A repeated unbind is rejected, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    viewService.setOnClickListener(null);
    viewService = null;

    super.unbind();
  }
}
