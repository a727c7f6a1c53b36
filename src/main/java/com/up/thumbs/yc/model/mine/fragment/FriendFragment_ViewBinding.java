/*
 * Binds FriendFragment's list, title bar, top-right text, refresh layout and invite button from
 * the fragment root, after the base fragment binding has run, and routes taps on the invite button
 * and the service icon to onViewClicked. unbind clears the fields, detaches both listeners and
 * then calls the base unbind; a second call throws.
 */
package com.up.thumbs.yc.model.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.app.base.AppBaseLazyFragment_ViewBinding;

import earning.elliance.money.lock.down.R;

public class FriendFragment_ViewBinding extends AppBaseLazyFragment_ViewBinding {
  private FriendFragment target;

  private View btnInviteView;

  private View ivServiceView;

  @UiThread
  public FriendFragment_ViewBinding(final FriendFragment target, View source) {
    // The base binding runs first, so the fields bound by the base class are set before this class
    // binds its own.
    super(target, source);
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tvTopRight, "field 'tvTopRight'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // btnInvite is both a field and a click source, so it is found once and then cast to Button.
    view = Utils.findRequiredView(source, R.id.btnInvite, "field 'btnInvite' and method 'onViewClicked'");
    target.btnInvite = Utils.castView(view, R.id.btnInvite, "field 'btnInvite'", Button.class);
    btnInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivService has no field on the fragment; only its debounced click listener is attached.
    view = Utils.findRequiredView(source, R.id.ivService, "method 'onViewClicked'");
    ivServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FriendFragment target = this.target;
    // Clearing target first makes a repeated unbind throw before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.flTitle = null;
    target.tvTopRight = null;
    target.smartRefreshLayout = null;
    target.btnInvite = null;

    // Listeners are detached before the view references are dropped, so the views stop holding the
    // listeners that reference the fragment.
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
    ivServiceView.setOnClickListener(null);
    ivServiceView = null;

    // The base unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
