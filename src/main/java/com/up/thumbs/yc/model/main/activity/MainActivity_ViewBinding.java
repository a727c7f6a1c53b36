/*
 * Connects MainActivity's layout to its fields and click handling. The constructor looks up six
 * required views in the source view and stores them in the activity's fields. It also wires the
 * five bottom tab buttons to the activity's single onViewClicked handler. The binding keeps its
 * own references to those five buttons so that unbind can detach their listeners later. The
 * constructor runs once, after the layout exists, and unbind may run at most once, because a
 * second call throws.
 */
package com.up.thumbs.yc.model.main.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.thumbsup.code.base.view.ControlScrollViewPager;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;
import com.up.thumbs.yc.view.MainBottomTabRadioButton;

import earning.elliance.money.lock.down.R;

public class MainActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MainActivity target;

  /**
   * Held only so unbind can remove the click listener from the earn-money button. The other four
   * View fields do the same job for their own buttons.
   */
  private View buttonEarnMoneyView;

  private View buttonChatView;

  private View buttonMeView;

  private View buttonFriendView;

  private View buttonRankView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The superclass binding is set up first and, in unbind, torn down last, so the teardown
    // mirrors the construction order.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout. A
    // missing tab therefore shows up at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.button_earn_money, "field 'buttonEarnMoney' and method 'onViewClicked'");
    target.buttonEarnMoney = Utils.castView(view, R.id.button_earn_money, "field 'buttonEarnMoney'", MainBottomTabRadioButton.class);
    buttonEarnMoneyView = view;
    // All five tabs share one handler, so onViewClicked must tell them apart by the clicked view.
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_chat, "field 'buttonChat' and method 'onViewClicked'");
    target.buttonChat = Utils.castView(view, R.id.button_chat, "field 'buttonChat'", MainBottomTabRadioButton.class);
    buttonChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_me, "field 'buttonMe' and method 'onViewClicked'");
    target.buttonMe = Utils.castView(view, R.id.button_me, "field 'buttonMe'", MainBottomTabRadioButton.class);
    buttonMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager is bound as a typed field only and gets no click listener, so unbind has no
    // listener to detach from it.
    target.conViewPager = Utils.findRequiredViewAsType(source, R.id.conViewPager, "field 'conViewPager'", ControlScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.button_friend, "field 'buttonFriend' and method 'onViewClicked'");
    target.buttonFriend = Utils.castView(view, R.id.button_friend, "field 'buttonFriend'", MainBottomTabRadioButton.class);
    buttonFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_rank, "field 'buttonRank' and method 'onViewClicked'");
    target.buttonRank = Utils.castView(view, R.id.button_rank, "field 'buttonRank'", MainBottomTabRadioButton.class);
    buttonRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws, instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonEarnMoney = null;
    target.buttonChat = null;
    target.buttonMe = null;
    target.conViewPager = null;
    target.buttonFriend = null;
    target.buttonRank = null;

    // Removing each listener drops the anonymous class that holds the activity, so the buttons no
    // longer reference it after unbind.
    buttonEarnMoneyView.setOnClickListener(null);
    buttonEarnMoneyView = null;
    buttonChatView.setOnClickListener(null);
    buttonChatView = null;
    buttonMeView.setOnClickListener(null);
    buttonMeView = null;
    buttonFriendView.setOnClickListener(null);
    buttonFriendView = null;
    buttonRankView.setOnClickListener(null);
    buttonRankView = null;

    // The base bindings are cleared only after this class's own.
    super.unbind();
  }
}
