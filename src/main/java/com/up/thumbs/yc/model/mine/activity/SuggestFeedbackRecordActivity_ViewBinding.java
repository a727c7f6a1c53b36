/*
 * Binding made for SuggestFeedbackRecordActivity. The constructor fills recyclerView from the
 * inflated layout, and unbind clears that field and then the base bindings.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

import earning.elliance.money.lock.down.R;

/**
 * Binds the record list.
 */
public class SuggestFeedbackRecordActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private SuggestFeedbackRecordActivity target;

  @UiThread
  public SuggestFeedbackRecordActivity_ViewBinding(SuggestFeedbackRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no R.id.recyclerView or that view is not a RecyclerView, and names
    // the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SuggestFeedbackRecordActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
