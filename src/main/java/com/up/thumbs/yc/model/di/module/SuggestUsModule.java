/*
 * Dagger module that serves SuggestUsModel for SuggestModel requests and builds a BaseView from
 * the injected SuggestView's activity.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.mine.model.SuggestUsModel;
import com.up.thumbs.yc.model.contract2.SuggestModel;
import com.up.thumbs.yc.model.contract2.SuggestView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SuggestUsModule {

	@Binds
	abstract SuggestModel bindModel(SuggestUsModel model);

	@Provides
	static BaseView provideView(SuggestView view) {
		// A separate BaseView is built for each request.
		return new BaseView(view.getActivity());
	}
}
