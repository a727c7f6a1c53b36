/*
 * Connects MyFriendActivity to its layout. The constructor finds each required view in source and
 * assigns it to the matching field. It also wires the menu button to onViewClicked through a
 * listener that drops rapid repeat clicks. unbind reverses all of this, then lets the base class
 * release what it bound.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

public class MyFriendActivity_ViewBinding extends AppBaseActivity_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings were already
     * released.
     */
    private MyFriendActivity target;

    private View viewIvMore;

    @UiThread
    public MyFriendActivity_ViewBinding(final MyFriendActivity target, View source) {
        super(target, source);

        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, earning.elliance.money.lock.down.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.viewBg = Utils.findRequiredView(source, earning.elliance.money.lock.down.R.id.viewBg, "field 'viewBg'");
        View view;
        view = Utils.findRequiredView(source, earning.elliance.money.lock.down.R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, earning.elliance.money.lock.down.R.id.ivMore, "field 'ivMore'", ImageView.class);
        // Kept so unbind can remove the click listener even after the target's field is cleared.
        viewIvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyFriendActivity target = this.target;
        // A second unbind fails here instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerview = null;
        target.viewBg = null;
        target.ivMore = null;


        viewIvMore.setOnClickListener(null);
        viewIvMore = null;


        super.unbind();
    }
}
