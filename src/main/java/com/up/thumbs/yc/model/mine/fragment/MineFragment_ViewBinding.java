/*
 * Connects MineFragment's layout to the fragment. The constructor finds each view by id in the
 * source view and writes it into the matching field of the fragment. It also attaches click
 * listeners that all call the fragment's onViewClicked with the clicked view. Every clickable view
 * is kept in a field of this class so that unbind can later detach its listener. unbind reverses
 * the constructor: it nulls the fragment's view fields, removes and drops the listeners, then lets
 * the base binding clear its own part.
 */
package com.up.thumbs.yc.model.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.up.thumbs.yc.app.base.AppBaseLazyFragment_ViewBinding;
import com.up.thumbs.yc.view.RotatingCircleView;

import earning.elliance.money.lock.down.R;

public class MineFragment_ViewBinding extends AppBaseLazyFragment_ViewBinding {
  /**
   * The fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private MineFragment target;

  /**
   * These references exist only so that unbind can remove the click listener from each view.
   */
  private View tvEarnMoneyView;
  private View ivSettingView;
  private View btnLevelView;
  private View btnRecordView;
  private View btnWithDrawalView;
  private View ivInviteView;
  private View ivLevelUpView;
  private View ivHeaderView;
  private View viewBgRoseArrowView;
  private View ivRoseCircleArrowView;
  private View tvRoseCircleArrowTipView;
  private View ivServiceView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    super(target, source);

    // Stored so that unbind can reach the fragment after construction.
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and cast to the field's type,
    // and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tvEarnMoney, "field 'tvEarnMoney' and method 'onViewClicked'");
    target.tvEarnMoney = Utils.castView(view, R.id.tvEarnMoney, "field 'tvEarnMoney'", TextView.class);
    tvEarnMoneyView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a fast double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLevel, "field 'btnLevel' and method 'onViewClicked'");
    target.btnLevel = Utils.castView(view, R.id.btnLevel, "field 'btnLevel'", Button.class);
    btnLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one step.
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.tvTotalEarn = Utils.findRequiredViewAsType(source, R.id.tvTotalEarn, "field 'tvTotalEarn'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnRecord, "field 'btnRecord' and method 'onViewClicked'");
    target.btnRecord = Utils.castView(view, R.id.btnRecord, "field 'btnRecord'", Button.class);
    btnRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWithDrawal, "field 'btnWithDrawal' and method 'onViewClicked'");
    target.btnWithDrawal = Utils.castView(view, R.id.btnWithDrawal, "field 'btnWithDrawal'", Button.class);
    btnWithDrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGiftableNum = Utils.findRequiredViewAsType(source, R.id.tvGiftableNum, "field 'tvGiftableNum'", TextView.class);
    target.tvReceivedNum = Utils.findRequiredViewAsType(source, R.id.tvReceivedNum, "field 'tvReceivedNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivInvite, "field 'ivInvite' and method 'onViewClicked'");
    target.ivInvite = Utils.castView(view, R.id.ivInvite, "field 'ivInvite'", ImageView.class);
    ivInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLevelUp, "field 'ivLevelUp' and method 'onViewClicked'");
    target.ivLevelUp = Utils.castView(view, R.id.ivLevelUp, "field 'ivLevelUp'", ImageView.class);
    ivLevelUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment's name-change handler checks this field for null to tell that the screen is
    // unbound.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivHeader, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.ivHeader, "field 'ivHeader'", RotatingCircleView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is set on the refresh layout here; the fragment sets its refresh listener in
    // initViews.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // These four views are click targets only. The fragment has no fields for them, so they are
    // found but never cast or assigned.
    view = Utils.findRequiredView(source, R.id.viewBgRoseArrow, "method 'onViewClicked'");
    viewBgRoseArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoseCircleArrow, "method 'onViewClicked'");
    ivRoseCircleArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRoseCircleArrowTip, "method 'onViewClicked'");
    tvRoseCircleArrowTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click here reaches the ivService case of onViewClicked, which opens the stored service
    // link.
    view = Utils.findRequiredView(source, R.id.ivService, "method 'onViewClicked'");
    ivServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields is what makes its null checks on marqueeView, tvName and
    // smartRefreshLayout skip work once the view is gone.
    target.tvEarnMoney = null;
    target.ivSetting = null;
    target.btnLevel = null;
    target.ivLevel = null;
    target.marqueeView = null;
    target.tvTotalEarn = null;
    target.tvBalance = null;
    target.btnRecord = null;
    target.btnWithDrawal = null;
    target.tvGiftableNum = null;
    target.tvReceivedNum = null;
    target.ivInvite = null;
    target.ivLevelUp = null;
    target.tvName = null;
    target.ivHeader = null;
    target.smartRefreshLayout = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the fragment.
    tvEarnMoneyView.setOnClickListener(null);
    tvEarnMoneyView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    btnLevelView.setOnClickListener(null);
    btnLevelView = null;
    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
    btnWithDrawalView.setOnClickListener(null);
    btnWithDrawalView = null;
    ivInviteView.setOnClickListener(null);
    ivInviteView = null;
    ivLevelUpView.setOnClickListener(null);
    ivLevelUpView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    viewBgRoseArrowView.setOnClickListener(null);
    viewBgRoseArrowView = null;
    ivRoseCircleArrowView.setOnClickListener(null);
    ivRoseCircleArrowView = null;
    tvRoseCircleArrowTipView.setOnClickListener(null);
    tvRoseCircleArrowTipView = null;
    ivServiceView.setOnClickListener(null);
    ivServiceView = null;

    // The base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
