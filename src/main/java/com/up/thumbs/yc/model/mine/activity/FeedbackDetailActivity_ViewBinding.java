/*
 * Binds the list, the input, the submit button and the button group into the feedback detail
 * activity, and sends submit clicks to its parameterless onViewClicked. The submit view is kept in
 * its own field so that unbind can remove its listener after the target's fields are nulled. The
 * base binding is set up first and released last, and a second unbind throws.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

import earning.elliance.money.lock.down.R;

public class FeedbackDetailActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private FeedbackDetailActivity target;

  private View submitView;

  @UiThread
  public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The button is looked up as a plain View first, so that the same reference can be cast for
    // the field and given the click listener.
    View view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // The debouncing listener ignores quick repeat taps, which limits duplicate reply submissions;
    // the handler takes no View because onViewClicked has no parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Bound like the other views; the activity keeps this group hidden until the first thread
    // result arrives.
    target.groupBtn = Utils.findRequiredViewAsType(source, R.id.groupBtn, "field 'groupBtn'", Group.class);
  }

  @Override
  public void unbind() {
    FeedbackDetailActivity target = this.target;
    // The null target means unbind already ran, so a second call throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.recyclerView = null;
    target.btnSubmit = null;
    target.groupBtn = null;

    // The listener is removed through the saved reference because target.btnSubmit has already
    // been nulled above.
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
