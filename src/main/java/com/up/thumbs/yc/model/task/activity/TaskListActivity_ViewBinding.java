/*
 * Binds TaskListActivity's top-right text, list and refresh layout from the inflated view, routes
 * service-icon taps to onViewClicked, and reverses all of it in unbind.
 */
package com.up.thumbs.yc.model.task.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

import earning.elliance.money.lock.down.R;

public class TaskListActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private TaskListActivity target;

  private View serviceView;

  @UiThread
  public TaskListActivity_ViewBinding(final TaskListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tvTopRight, "field 'tvTopRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Each required lookup throws at bind time if the layout lacks the id or holds another view
    // type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivService, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onViewClicked can check its id.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TaskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling tvTopRight is what lets TaskListActivity's event handler detect that the views are
    // gone.
    target.tvTopRight = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the service icon's reference to the activity.
    serviceView.setOnClickListener(null);
    serviceView = null;

    super.unbind();
  }
}
