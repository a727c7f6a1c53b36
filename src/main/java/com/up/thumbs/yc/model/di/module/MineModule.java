/*
 * Dagger module that serves MineModel for AccountInfoModel requests and wraps the injected
 * AccountView's activity in a BaseView.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.mine.model.MineModel;
import com.up.thumbs.yc.model.contract2.AccountInfoModel;
import com.up.thumbs.yc.model.contract2.AccountView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MineModule {

	@Binds
	abstract AccountInfoModel bindModel(MineModel model);

	@Provides
	static BaseView provideView(AccountView view) {
		// Made anew each time Dagger asks for a BaseView here.
		return new BaseView(view.getActivity());
	}
}
