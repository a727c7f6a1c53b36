/*
 * Dagger module that serves ChangeNameModel wherever UserInfoModel is requested and makes a
 * BaseView from the bound ResultView's activity.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.mine.model.ChangeNameModel;
import com.up.thumbs.yc.model.contract2.ResultView;
import com.up.thumbs.yc.model.contract2.UserInfoModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ChangeNameModule {

	@Binds
	abstract UserInfoModel bindModel(ChangeNameModel model);

	@Provides
	static BaseView provideView(ResultView view) {
		// A new BaseView is built on each request from the activity the view returns.
		return new BaseView(view.getActivity());
	}
}
