/*
 * Binds the done button, the edit field and the clear icon into the name screen, and routes clicks
 * on both buttons to its one onViewClicked handler, which tells them apart by view id. The
 * clickable views are kept in their own fields so that unbind can remove their listeners after the
 * target's fields are nulled. The base binding is set up first and released last.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

import earning.elliance.money.lock.down.R;

public class ChangeNameActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private ChangeNameActivity target;

  private View doneView;

  private View closeView;

  @UiThread
  public ChangeNameActivity_ViewBinding(ChangeNameActivity target, View source) {
    super(target, source);

    this.target = target;

    // Found as a plain View first, so the same reference can both be cast into the field and
    // receive the click listener.
    View view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onViewClicked'");
    target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
    // Kept so that unbind can remove the listener even after target.tvDone is nulled.
    doneView = view;
    // ButterKnife's debouncing listener ignores quick repeated clicks, which limits double
    // submissions of the name.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editView = Utils.findRequiredViewAsType(source, R.id.editView, "field 'editView'", EditText.class);
    // The local variable is reused for the second clickable view; closeView keeps this reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeNameActivity target = this.target;
    // Unbinding twice throws, since target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDone = null;
    target.editView = null;
    target.ivClose = null;

    // Listeners are removed so that the stored views no longer point at the activity through the
    // anonymous classes.
    doneView.setOnClickListener(null);
    doneView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    super.unbind();
  }
}
