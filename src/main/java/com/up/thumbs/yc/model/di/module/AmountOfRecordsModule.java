/*
 * Dagger module that answers UserAccountModel requests with AmountOfRecordsModel and builds a
 * BaseView from the bound UserAccountView's activity.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.mine.model.AmountOfRecordsModel;
import com.up.thumbs.yc.model.contract2.UserAccountModel;
import com.up.thumbs.yc.model.contract2.UserAccountView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AmountOfRecordsModule {

	@Binds
	abstract UserAccountModel bindModel(AmountOfRecordsModel model);

	@Provides
	static BaseView provideView(UserAccountView view) {
		// Each call makes a new BaseView around the activity the view returns.
		return new BaseView(view.getActivity());
	}
}
