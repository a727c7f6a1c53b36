/*
 * Connects ImgOTPDialog's image and text field, and the clicks on its image, close icon and submit
 * button, to the views in a given root, and undoes this in unbind. Each of the three clickable
 * views is stored so its listener can be removed later. All three route to the same onViewClicked,
 * which tells them apart by view id.
 */
package com.up.thumbs.yc.model.task.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import earning.elliance.money.lock.down.R;

public class ImgOTPDialog_ViewBinding implements Unbinder {
  private ImgOTPDialog target;

  private View viewIvOTP;

  private View viewIvClose;

  private View viewBtnSubmit;

  @UiThread
  public ImgOTPDialog_ViewBinding(final ImgOTPDialog target, View source) {
    this.target = target;

    View view;
    // The image is both a field and a click target, so it is found once and then cast, rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.ivOTP, "field 'ivOTP' and method 'onViewClicked'");
    target.ivOTP = Utils.castView(view, R.id.ivOTP, "field 'ivOTP'", ImageView.class);
    viewIvOTP = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.etOTP, "field 'etOtp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    viewBtnSubmit = view;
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
    ImgOTPDialog target = this.target;
    // A second call to unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOTP = null;
    target.etOtp = null;

    // Listeners are removed because each one captures the dialog, and leaving them would keep the
    // views holding it.
    viewIvOTP.setOnClickListener(null);
    viewIvOTP = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
