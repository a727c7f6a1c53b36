/*
 * Looks up RoseLevelUpActivity's list and toolbar in the inflated view, wires the service icon to
 * onViewClicked, and undoes both in unbind.
 */
package com.up.thumbs.yc.model.task.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

import earning.elliance.money.lock.down.R;

public class RoseLevelUpActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private RoseLevelUpActivity target;

  private View serviceView;

  @UiThread
  public RoseLevelUpActivity_ViewBinding(final RoseLevelUpActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ivService, "method 'onViewClicked'");
    serviceView = view;
    // The debouncing listener ignores a second click arriving right after the first, so the
    // service link isn't opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RoseLevelUpActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.toolbar = null;

    serviceView.setOnClickListener(null);
    serviceView = null;

    super.unbind();
  }
}
