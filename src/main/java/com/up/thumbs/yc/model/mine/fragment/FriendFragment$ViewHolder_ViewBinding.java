/*
 * Wires the friend screen's header holder fields to views in the inflated header, and routes taps
 * on the upgrade text and on the missed-total title to the holder's onViewClicked. unbind undoes
 * both steps: it nulls the fields and detaches the two click listeners. It may run only once.
 */
package com.up.thumbs.yc.model.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

import earning.elliance.money.lock.down.R;

public class FriendFragment$ViewHolder_ViewBinding implements Unbinder {
  private FriendFragment.ViewHolder target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View tvToUpgradeView;

  private View tvTotalMissedTitleView;

  @UiThread
  public FriendFragment$ViewHolder_ViewBinding(final FriendFragment.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvTotalEarn = Utils.findRequiredViewAsType(source, R.id.tvTotalEarn, "field 'tvTotalEarn'", TextView.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.viewLine1, "field 'viewLine1'");
    target.tvTotalMissed = Utils.findRequiredViewAsType(source, R.id.tvTotalMissed, "field 'tvTotalMissed'", TextView.class);
    // tvToUpgrade is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tvToUpgrade, "field 'tvToUpgrade' and method 'onViewClicked'");
    target.tvToUpgrade = Utils.castView(view, R.id.tvToUpgrade, "field 'tvToUpgrade'", TextView.class);
    tvToUpgradeView = view;
    // A debouncing listener drops repeat taps that arrive in quick succession before forwarding to
    // the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    // tvTotalMissedTitle only gets a click listener; no field on the holder refers to it.
    view = Utils.findRequiredView(source, R.id.tvTotalMissedTitle, "method 'onViewClicked'");
    tvTotalMissedTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendFragment.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalEarn = null;
    target.viewLine1 = null;
    target.tvTotalMissed = null;
    target.tvToUpgrade = null;
    target.convenientBanner = null;

    // Detaching the listeners means the views no longer reference the anonymous listeners that
    // hold the target.
    tvToUpgradeView.setOnClickListener(null);
    tvToUpgradeView = null;
    tvTotalMissedTitleView.setOnClickListener(null);
    tvTotalMissedTitleView = null;
  }
}
