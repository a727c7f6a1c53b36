/*
 * Dagger module that binds MyFriendModel as the FriendSummaryModel and creates a BaseView from the
 * activity of the FriendView.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.mine.model.MyFriendModel;
import com.up.thumbs.yc.model.contract2.FriendSummaryModel;
import com.up.thumbs.yc.model.contract2.FriendView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MyFriendModule {

	@Binds
	abstract FriendSummaryModel bindModel(MyFriendModel model);

	@Provides
	static BaseView provideView(FriendView view) {
		// One new BaseView per request, built from the view's current activity.
		return new BaseView(view.getActivity());
	}
}
