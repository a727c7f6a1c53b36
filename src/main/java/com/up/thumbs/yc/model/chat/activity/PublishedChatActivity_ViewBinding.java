/*
 * Binds the publish-chat screen with ButterKnife: the constructor fills the text editor and
 * picture grid fields and sends submit-button taps to onViewClicked. unbind clears them and may
 * run only once.
 */
package com.up.thumbs.yc.model.chat.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;
import com.up.thumbs.yc.view.LinesEditView;

import earning.elliance.money.lock.down.R;

public class PublishedChatActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private PublishedChatActivity target;

  private View btnSubmitView;

  @UiThread
  public PublishedChatActivity_ViewBinding(PublishedChatActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.lineEditView = Utils.findRequiredViewAsType(source, R.id.lineEditView, "field 'lineEditView'", LinesEditView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The submit button is stored so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    btnSubmitView = view;
    // Debouncing lets only the first of several quick taps reach onViewClicked, which keeps a
    // double tap from publishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PublishedChatActivity target = this.target;
    // A second unbind throws instead of touching an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineEditView = null;
    target.recyclerView = null;

    // Detaching the listener drops its reference to the activity before the base binding is
    // cleared.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    super.unbind();
  }
}
