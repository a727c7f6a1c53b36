/*
 * Butterknife binding for AppBaseActivity: the constructor looks up the title, back-icon and
 * toolbar views in the given root, leaving a field null when its view is missing, and unbind()
 * nulls them again.
 */
package com.up.thumbs.yc.app.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class AppBaseActivity_ViewBinding implements Unbinder {
  private AppBaseActivity target;

  @UiThread
  public AppBaseActivity_ViewBinding(AppBaseActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    target.image = Utils.findOptionalViewAsType(source, earning.elliance.money.lock.down.R.id.imageBack, "field 'image'", ImageView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBaseActivity target = this.target;
    // A second unbind() throws because target is cleared on the first call; binding again needs a
    // new instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.image = null;
    target.toolbar = null;
  }
}
