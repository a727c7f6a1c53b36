/*
 * Binds the post-details screen's views to its activity with ButterKnife: the constructor looks up
 * the list, refresh layout, comment box and send button in the source view, and unbind clears them
 * again. Unbind may run only once per binding.
 */
package com.up.thumbs.yc.model.chat.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

import earning.elliance.money.lock.down.R;

public class PostDetailsActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  /**
   * Held only between construction and unbind; unbind sets it to null and uses that null to detect
   * a second call.
   */
  private PostDetailsActivity target;

  private View btnSendView;

  @UiThread
  public PostDetailsActivity_ViewBinding(PostDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    // The send button is kept in its own field because unbind must remove its click listener.
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onSend'");
    btnSendView = view;
    // DebouncingOnClickListener lets a rapid repeat tap through only once, so a double tap does
    // not call onSend twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSend();
      }
    });
  }

  @Override
  public void unbind() {
    PostDetailsActivity target = this.target;
    // A second unbind fails here rather than clearing fields on an activity that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.etComment = null;

    // The listener is removed first because the anonymous listener refers to the activity.
    btnSendView.setOnClickListener(null);
    btnSendView = null;

    super.unbind();
  }
}
