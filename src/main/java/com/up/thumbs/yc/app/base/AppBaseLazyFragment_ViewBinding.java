/*
 * Butterknife binding for AppBaseLazyFragment, mirroring the AppBaseFragment binding: optional
 * title and title-frame lookups in the constructor, both cleared by unbind().
 */
package com.up.thumbs.yc.app.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class AppBaseLazyFragment_ViewBinding implements Unbinder {
  private AppBaseLazyFragment target;

  @UiThread
  public AppBaseLazyFragment_ViewBinding(AppBaseLazyFragment target, View source) {
    this.target = target;

    target.titleView = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    target.toolbarFrameLayout = Utils.findOptionalViewAsType(source, earning.elliance.money.lock.down.R.id.flTitle, "field 'toolbarFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBaseLazyFragment target = this.target;
    // Throws on a second unbind(); the instance is single-use once target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.toolbarFrameLayout = null;
  }
}
