/*
 * Connects PersonalHomePageActivity's toolbar and list fields to its layout and clears them again
 * on unbind.
 */
package com.up.thumbs.yc.model.chat.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

public class PersonalHomePageActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private PersonalHomePageActivity target;

  @UiThread
  public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target, View source) {
    super(target, source);

    this.target = target;

    // R here is the picture library's class, so the toolbar id comes from it, while the list id is
    // written out with the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, earning.elliance.money.lock.down.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonalHomePageActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerview = null;

    super.unbind();
  }
}
