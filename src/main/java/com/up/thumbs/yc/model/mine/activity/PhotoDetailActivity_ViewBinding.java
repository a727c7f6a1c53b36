/*
 * Binds the counter text and the pager into PhotoDetailActivity's fields. It routes ivBack clicks
 * to onViewClicked and ignores rapid repeat clicks. unbind clears these, then lets the base class
 * release its own bindings.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

import earning.elliance.money.lock.down.R;

public class PhotoDetailActivity_ViewBinding extends AppBaseActivity_ViewBinding {
    private PhotoDetailActivity target;

    /**
     * Only the back button's view is kept, because it has no field in the activity but its
     * listener must be removed in unbind.
     */
    private View viewIvBack;

    @UiThread
    public PhotoDetailActivity_ViewBinding(final PhotoDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PhotoDetailActivity target = this.target;
        // Calling unbind a second time throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNum = null;
        target.viewPager = null;


        viewIvBack.setOnClickListener(null);
        viewIvBack = null;


        super.unbind();
    }
}
