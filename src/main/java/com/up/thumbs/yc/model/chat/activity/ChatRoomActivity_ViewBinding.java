/*
 * Connects ChatRoomActivity's bound fields to the views in its layout and clears them on unbind,
 * after the base binding has handled AppBaseActivity's own fields.
 */
package com.up.thumbs.yc.model.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

import earning.elliance.money.lock.down.R;

public class ChatRoomActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private ChatRoomActivity target;

  @UiThread
  public ChatRoomActivity_ViewBinding(ChatRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails here during binding
    // instead of leaving a null field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'viewBottom'");
    target.imageViewReminder = Utils.findRequiredViewAsType(source, R.id.iv_reminder, "field 'imageViewReminder'", ImageView.class);
    target.tvReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatRoomActivity target = this.target;
    // A second unbind throws, because the first one clears target; the activity's null checks on
    // smartRefreshLayout cover calls made after this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.viewBottom = null;
    target.imageViewReminder = null;
    target.tvReminder = null;

    // This class's fields are cleared before the base binding clears its own.
    super.unbind();
  }
}
