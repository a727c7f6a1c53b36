/*
 * Binding made for SuggestUsActivity. The constructor fills recyclerView and attaches click
 * listeners to the submit and records views, and both listeners call onViewClicked, which tells
 * them apart by view id. unbind detaches those listeners and clears every field before the base
 * bindings are released.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

import earning.elliance.money.lock.down.R;

/**
 * Binds the form's list and routes clicks on btnSubmit and tvTopRight to onViewClicked.
 */
public class SuggestUsActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private SuggestUsActivity target;

  /**
   * Kept so unbind can remove the listener set on this view.
   */
  private View submitView;

  private View recordsView;

  @UiThread
  public SuggestUsActivity_ViewBinding(SuggestUsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    submitView = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    // The debouncing listener drops clicks that follow right after another, so a quick double tap
    // reaches onViewClicked only once.
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    recordsView = Utils.findRequiredView(source, R.id.tvTopRight, "method 'onViewClicked'");
    recordsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SuggestUsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind throws on the line above.
    this.target = null;

    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so the views stop calling into a
    // finished activity.
    submitView.setOnClickListener(null);
    submitView = null;
    recordsView.setOnClickListener(null);
    recordsView = null;

    super.unbind();
  }
}
