/*
 * Connects PostProofActivity's fields to views found by id in the given layout root and routes
 * submit-button clicks to onViewClicked. The click listener is debounced, so rapid repeated taps
 * do not each trigger a submit. unbind nulls the fields, detaches the listener, and throws if it
 * is called a second time.
 */
package com.up.thumbs.yc.model.task.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;
import com.up.thumbs.yc.view.LinesEditView;

import earning.elliance.money.lock.down.R;

public class PostProofActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private PostProofActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View viewSubmit;

  @UiThread
  public PostProofActivity_ViewBinding(final PostProofActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lineEditView = Utils.findRequiredViewAsType(source, R.id.lineEditView, "field 'lineEditView'", LinesEditView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PostProofActivity target = this.target;
    // A second unbind fails fast, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTip = null;
    target.recyclerView = null;
    target.lineEditView = null;

    // Detaching the listener stops a late click from reaching an unbound activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    super.unbind();
  }
}
