/*
 * Connects BalanceChangeDialog's two view fields and its close-icon click to the views in a given
 * root, and undoes this in unbind. The constructor sets the fields, and unbind clears them and the
 * close listener exactly once.
 */
package com.up.thumbs.yc.model.task.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.view.ScrollingDigitalAnimationView;

import earning.elliance.money.lock.down.R;

public class BalanceChangeDialog_ViewBinding implements Unbinder {
  private BalanceChangeDialog target;

  private View viewIvClose;

  @UiThread
  public BalanceChangeDialog_ViewBinding(final BalanceChangeDialog target, View source) {
    this.target = target;

    View view;
    target.scrollingDigitalAnimationView = Utils.findRequiredViewAsType(source, R.id.scrollAnimationView, "field 'scrollingDigitalAnimationView'", ScrollingDigitalAnimationView.class);
    target.tvBalanceChange = Utils.findRequiredViewAsType(source, R.id.tvBalanceChange, "field 'tvBalanceChange'", TextView.class);
    // The close icon has no field, so it is kept in viewIvClose only so its listener can be
    // removed later; its clicks reach onViewClicked through a debouncing listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewIvClose = view;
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
    BalanceChangeDialog target = this.target;
    // Nulling target first makes a second call to unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollingDigitalAnimationView = null;
    target.tvBalanceChange = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
