/*
 * Looks up TaskGuideActivity's recycler view in the inflated view and clears it again in unbind.
 */
package com.up.thumbs.yc.model.task.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

import earning.elliance.money.lock.down.R;

public class TaskGuideActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private TaskGuideActivity target;

  @UiThread
  public TaskGuideActivity_ViewBinding(TaskGuideActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no RecyclerView with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskGuideActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
