/*
 * Connects WebActivity's annotated view fields to the views of an inflated layout and releases
 * them again. The constructor binds the base class's views first, then finds each view by id and
 * casts it, failing if a required view is missing. unbind nulls those same fields and may be
 * called only once per binding.
 */
package com.up.thumbs.yc.model.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

import earning.elliance.money.lock.down.R;

public class WebActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webViewLayout'", LinearLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.ivService, "field 'ivService'", ImageView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, which is why its countdown and bridge
    // callbacks check them before use.
    target.progressbar = null;
    target.webViewLayout = null;
    target.tvTitleRight = null;
    target.tvCountDown = null;
    target.ivService = null;

    super.unbind();
  }
}
