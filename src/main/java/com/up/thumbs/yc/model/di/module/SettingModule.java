/*
 * Dagger module that serves SettingModel for ProfileModel requests and builds a BaseView from the
 * SettingView given to SettingComponent's builder.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.mine.model.SettingModel;
import com.up.thumbs.yc.model.contract2.ProfileModel;
import com.up.thumbs.yc.model.contract2.SettingView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SettingModule {

	@Binds
	abstract ProfileModel bindModel(SettingModel model);

	@Provides
	static BaseView provideView(SettingView view) {
		// A new BaseView is made each time.
		return new BaseView(view.getActivity());
	}
}
