/*
 * Binds required views from a source view onto fields of the target activity and sends clicks from
 * eight views to its one onViewClicked method. The constructor runs the base binding first, then
 * looks up each view by id and fails if one is absent. It keeps every clickable view in a private
 * field so unbind can detach its listener later. unbind clears the activity fields and the
 * listeners, then calls the base unbind; it works once only, because a second call finds target
 * null and throws.
 */
package com.up.thumbs.yc.model.task.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

import earning.elliance.money.lock.down.R;

public class WithDrawalActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  /**
   * Held from construction until unbind; a null value marks the bindings as already cleared.
   */
  private WithDrawalActivity target;

  /**
   * Each view field here keeps one clicked view so unbind can remove its listener; four of them
   * (record, rule, money-all, account background) have no matching activity field at all.
   */
  private View viewBtnSubmit;

  private View viewTvAccount;

  private View viewAccountBg;

  private View viewTvAccountType;

  private View viewTvSelectAccount;

  private View viewTvMoneyAll;

  private View viewTvRecord;

  private View viewTvRule;

  @UiThread
  public WithDrawalActivity_ViewBinding(final WithDrawalActivity target, View source) {
    // The base binding runs on the same source before any of this class's lookups.
    super(target, source);

    this.target = target;

    View view;
    // The description string appears in the error thrown when source has no view with this id, so
    // a layout missing any of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method, and the passed view v is the only thing that
        // tells them apart.
        target.onViewClicked(v);
      }
    });
    // Views that only display content use findRequiredViewAsType, which looks up and casts in one
    // call and registers no listener.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSelectAccount, "field 'tvSelectAccount' and method 'onViewClicked'");
    target.tvSelectAccount = Utils.castView(view, R.id.tvSelectAccount, "field 'tvSelectAccount'", TextView.class);
    viewTvSelectAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAccountType, "field 'tvAccountType' and method 'onViewClicked'");
    target.tvAccountType = Utils.castView(view, R.id.tvAccountType, "field 'tvAccountType'", TextView.class);
    viewTvAccountType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAccount, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    viewTvAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.groupAccount = Utils.findRequiredViewAsType(source, R.id.groupAccount, "field 'groupAccount'", Group.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    target.tvPriceTip = Utils.findRequiredViewAsType(source, R.id.tvPriceTip, "field 'tvPriceTip'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvAdditionalFee = Utils.findRequiredViewAsType(source, R.id.tvAdditionalFee, "field 'tvAdditionalFee'", TextView.class);
    // From here the views are bound for clicks only; the activity gets no reference to them.
    view = Utils.findRequiredView(source, R.id.tvRecord, "method 'onViewClicked'");
    viewTvRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRule, "method 'onViewClicked'");
    viewTvRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMoneyAll, "method 'onViewClicked'");
    viewTvMoneyAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAccountBg, "method 'onViewClicked'");
    viewAccountBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawalActivity target = this.target;
    // A second unbind finds target null and throws, so the bindings are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to views of the layout being released.
    target.btnSubmit = null;
    target.tvTip = null;
    target.tvSelectAccount = null;
    target.tvAccountType = null;
    target.tvAccount = null;
    target.groupAccount = null;
    target.etMoney = null;
    target.tvPriceTip = null;
    target.tvServiceFee = null;
    target.convenientBanner = null;
    target.tvAdditionalFee = null;

    // Each anonymous listener captures target, so a listener left on a view would keep the
    // activity reachable through that view.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewTvSelectAccount.setOnClickListener(null);
    viewTvSelectAccount = null;
    viewTvAccountType.setOnClickListener(null);
    viewTvAccountType = null;
    viewTvAccount.setOnClickListener(null);
    viewTvAccount = null;
    viewTvRecord.setOnClickListener(null);
    viewTvRecord = null;
    viewTvRule.setOnClickListener(null);
    viewTvRule = null;
    viewTvMoneyAll.setOnClickListener(null);
    viewTvMoneyAll = null;
    viewAccountBg.setOnClickListener(null);
    viewAccountBg = null;

    // The base unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
