/*
 * Dagger module for the feedback detail screen. It binds FeedbackDetailModel to FeedbackModel and
 * creates a BaseView from the activity held by the FeedbackView that is injected.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.mine.model.FeedbackDetailModel;
import com.up.thumbs.yc.model.contract2.FeedbackModel;
import com.up.thumbs.yc.model.contract2.FeedbackView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class FeedbackDetailModule {

	/**
	 * Requests for FeedbackModel are answered with the FeedbackDetailModel instance.
	 */
	@Binds
	abstract FeedbackModel bindModel(FeedbackDetailModel model);

	@Provides
	static BaseView provideView(FeedbackView view) {
		// Built fresh on every request; the view must already be able to return its activity when
		// this runs.
		return new BaseView(view.getActivity());
	}
}
