/*
 * Binds the four views of the records screen into the activity's fields when constructed and
 * clears them again on unbind. The base binding is set up first and torn down last, so the
 * subclass fields are handled inside that span.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;
import com.up.thumbs.yc.view.SlidingTabLayout;

import earning.elliance.money.lock.down.R;

public class AmountOfRecordsActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private AmountOfRecordsActivity target;

  @UiThread
  public AmountOfRecordsActivity_ViewBinding(AmountOfRecordsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here, and the quoted
    // field name is used in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvIncomeNumber = Utils.findRequiredViewAsType(source, R.id.tvIncomeNumber, "field 'tvIncomeNumber'", TextView.class);
    target.tvWithdrawNmuber = Utils.findRequiredViewAsType(source, R.id.tvWithdrawNmuber, "field 'tvWithdrawNmuber'", TextView.class);
  }

  @Override
  public void unbind() {
    AmountOfRecordsActivity target = this.target;
    // A second unbind is treated as an error rather than ignored, because target was already set
    // to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvIncomeNumber = null;
    target.tvWithdrawNmuber = null;

    // The base binding is released only after this class has cleared its own fields.
    super.unbind();
  }
}
