/*
 * Connects the result page's banner and submit button to WithDrawSuccessActivity.onViewClicked,
 * and detaches them on unbind. Each view is held in its own field only so that unbind can remove
 * its listener.
 */
package com.up.thumbs.yc.model.task.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

import earning.elliance.money.lock.down.R;

public class WithDrawSuccessActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private WithDrawSuccessActivity target;

  private View ivBannerView;

  private View btnSubmitView;

  @UiThread
  public WithDrawSuccessActivity_ViewBinding(final WithDrawSuccessActivity target,
      View source) {
    super(target, source);
    this.target = target;

    // The one local is reused for both lookups; each view is saved to its field before the next
    // lookup overwrites the local.
    View view;
    view = Utils.findRequiredView(source, R.id.ivBanner, "method 'onViewClicked'");
    ivBannerView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so one tap does not
    // open the target page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    ivBannerView.setOnClickListener(null);
    ivBannerView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    super.unbind();
  }
}
