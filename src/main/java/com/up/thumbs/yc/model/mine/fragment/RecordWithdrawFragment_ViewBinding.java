/*
 * Binds RecordWithdrawFragment's two view fields to views found by id in the inflated layout, and
 * clears them again on unbind before the base class releases its own bindings.
 */
package com.up.thumbs.yc.model.mine.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.app.base.AppBaseFragment_ViewBinding;

import earning.elliance.money.lock.down.R;

public class RecordWithdrawFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private RecordWithdrawFragment target;

  @UiThread
  public RecordWithdrawFragment_ViewBinding(RecordWithdrawFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the layout lacks the id or
    // holds a different view type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecordWithdrawFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;

    super.unbind();
  }
}
