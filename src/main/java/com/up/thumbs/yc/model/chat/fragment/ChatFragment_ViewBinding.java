/*
 * Butter Knife binding for ChatFragment. The constructor finds the tab layout and pager and sets
 * debounced click listeners on three buttons, all forwarding to onViewClicked. The button views
 * are kept so unbind can detach their listeners and clear the fragment's fields. A second unbind
 * throws.
 */
package com.up.thumbs.yc.model.chat.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.app.base.AppBaseLazyFragment_ViewBinding;
import com.up.thumbs.yc.view.SlidingTabLayout;

import earning.elliance.money.lock.down.R;

public class ChatFragment_ViewBinding extends AppBaseLazyFragment_ViewBinding{
	private ChatFragment target;

	private View imageHomePageView;
	private View btnAddView;
	private View ivServiceView;

	@UiThread
	public ChatFragment_ViewBinding(ChatFragment target,
									View source) {
		super(target, source);
		this.target = target;

		// findRequiredViewAsType throws if the view is missing or of another type, and the field
		// name goes into the error message.
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'",
				SlidingTabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'",
				ViewPager.class);

		View view;
		view = Utils.findRequiredView(source, R.id.image_HomePage, "method 'onViewClicked'");
		imageHomePageView = view;
		// The debouncing listener ignores a second tap that comes in quick succession, so a double
		// tap does not start the activity twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});

		view = Utils.findRequiredView(source, R.id.btn_Add, "method 'onViewClicked'");
		btnAddView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});

		view=Utils.findRequiredView(source, R.id.ivService, "method 'onViewClicked'");
		ivServiceView=view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		ChatFragment target = this.target;
		// A null target means unbind already ran.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mTabLayout = null;
		target.mViewPager = null;

		// Listeners are removed before the references are dropped, so the views no longer point
		// back to the fragment.
		imageHomePageView.setOnClickListener(null);
		imageHomePageView = null;
		btnAddView.setOnClickListener(null);
		btnAddView = null;
		ivServiceView.setOnClickListener(null);
		ivServiceView = null;

		// The parent binding is released last, after this class's own fields.
		super.unbind();
	}
}
