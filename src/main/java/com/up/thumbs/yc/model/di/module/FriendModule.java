/*
 * Dagger module that binds FriendModel as the FriendListModel and builds a BaseView from the
 * activity of the injected FriendListView.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.mine.model.FriendModel;
import com.up.thumbs.yc.model.contract2.FriendListModel;
import com.up.thumbs.yc.model.contract2.FriendListView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class FriendModule {

	@Binds
	abstract FriendListModel bindModel(FriendModel model);

	@Provides
	static BaseView provideView(FriendListView view) {
		// A new BaseView per request, wrapping the view's activity.
		return new BaseView(view.getActivity());
	}
}
