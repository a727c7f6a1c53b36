/*
 * Connects SendFlowersDialogFragment's two text fields to views in the inflated root and routes
 * clicks on submit and cancel to the fragment's onClick. The constructor looks each view up as
 * required. unbind undoes this by clearing the fragment's fields, removing both click listeners
 * and dropping its own references.
 */
package com.up.thumbs.yc.model.chat.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import earning.elliance.money.lock.down.R;

/**
 * 赠送花朵
 */
public class SendFlowersDialogFragment_ViewBinding implements Unbinder {
  private SendFlowersDialogFragment target;

  private View submitView;

  private View cancelView;

  @UiThread
  public SendFlowersDialogFragment_ViewBinding(final SendFlowersDialogFragment target, View source) {
    this.target = target;

    View view;
   target.tvFlowerNumber = Utils.findRequiredViewAsType(source,R.id.tv_flowerNumber,"field 'tvFlowerNumber'",TextView.class);
   target.tvContent = Utils.findRequiredViewAsType(source, com.sigmob.Admob.R.id.content,"field 'tvContent'",TextView.class);
   view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
   submitView = view;
   // DebouncingOnClickListener ignores a click that arrives before it re-enables itself on the
   // main thread, so a quick double tap calls onClick once.
   view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendFlowersDialogFragment target = this.target;
    // unbind works once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlowerNumber = null;
    target.tvContent = null;

    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
