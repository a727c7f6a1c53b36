/*
 * Binds TaskRecordActivity's list and refresh layout to the views found in the inflated layout,
 * and releases them again. The constructor fills both fields after the base binding runs, and
 * unbind clears them before calling the base unbind.
 */
package com.up.thumbs.yc.model.task.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

import earning.elliance.money.lock.down.R;

public class TaskRecordActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private TaskRecordActivity target;

  @UiThread
  public TaskRecordActivity_ViewBinding(TaskRecordActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType fails at bind time if either id is missing or has the wrong type, so
    // the activity can use both fields without null checks while bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TaskRecordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a second unbind call hits the IllegalStateException above.
    this.target = null;

    // Nulling these fields is what the activity's null checks rely on to detect a destroyed
    // screen.
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    super.unbind();
  }
}
