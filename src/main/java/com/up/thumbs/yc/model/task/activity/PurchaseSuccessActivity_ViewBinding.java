/*
 * Connects PurchaseSuccessActivity's seven view fields to their views by id and attaches debounced
 * click listeners to the banner and submit button. Both listeners call the same onViewClicked with
 * the clicked view, and that method tells the buttons apart by id. unbind nulls every field,
 * detaches both listeners, and throws if it is called again after the bindings are cleared.
 */
package com.up.thumbs.yc.model.task.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

import earning.elliance.money.lock.down.R;

public class PurchaseSuccessActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private PurchaseSuccessActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View viewBanner;

  private View viewSubmit;

  @UiThread
  public PurchaseSuccessActivity_ViewBinding(final PurchaseSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivRose = Utils.findRequiredViewAsType(source, R.id.ivRose, "field 'ivRose'", ImageView.class);
    target.tvRoseNum = Utils.findRequiredViewAsType(source, R.id.tvRoseNum, "field 'tvRoseNum'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
    target.tvLevelTip = Utils.findRequiredViewAsType(source, R.id.tvLevelTip, "field 'tvLevelTip'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tvGift, "field 'tvGift'", TextView.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", Group.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBanner, "method 'onViewClicked'");
    viewBanner = view;
    // Debounced, so a quick double tap on the banner does not open the rules page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local variable is reused; viewSubmit holds its own reference for unbind.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseSuccessActivity target = this.target;
    // Guards against a second unbind, after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRose = null;
    target.tvRoseNum = null;
    target.ivLevel = null;
    target.tvLevelTip = null;
    target.ivGift = null;
    target.tvGift = null;
    target.group1 = null;

    // Removing both listeners keeps late taps from reaching an activity whose fields are null.
    viewBanner.setOnClickListener(null);
    viewBanner = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    super.unbind();
  }
}
