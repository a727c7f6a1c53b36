/*
 * Finds the record list and the refresh layout by id in the source view and stores them in the
 * fragment's fields, throwing at bind time if either id is missing. unbind clears both fields and
 * then the base binding.
 */
package com.up.thumbs.yc.model.mine.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.app.base.AppBaseFragment_ViewBinding;

import earning.elliance.money.lock.down.R;

public class RecordIncomeFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private RecordIncomeFragment target;

  @UiThread
  public RecordIncomeFragment_ViewBinding(RecordIncomeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecordIncomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;

    super.unbind();
  }
}
