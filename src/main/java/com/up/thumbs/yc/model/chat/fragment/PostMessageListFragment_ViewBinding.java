/*
 * Butter Knife binding for PostMessageListFragment: the constructor sets the fragment's list and
 * refresh-layout fields, and unbind clears them. A second unbind throws.
 */
package com.up.thumbs.yc.model.chat.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.app.base.AppBaseFragment_ViewBinding;

import earning.elliance.money.lock.down.R;

public class PostMessageListFragment_ViewBinding extends AppBaseFragment_ViewBinding{
	private PostMessageListFragment target;

	@UiThread
	public PostMessageListFragment_ViewBinding(PostMessageListFragment target,
											   View source) {
		super(target, source);
		this.target = target;

		// Both views are required, so a layout without them fails here with the field name in the
		// error.
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'",
				RecyclerView.class);
		target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'",
				SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		PostMessageListFragment target = this.target;
		// A null target means unbind already ran.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.recyclerview = null;
		target.smartRefreshLayout = null;

		super.unbind();
	}
}
