/*
 * Dagger module that binds SuggestFeedbackRecordModel to the SuggestRecordModel interface and
 * wraps the injected SuggestRecordView's activity in a BaseView.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.mine.model.SuggestFeedbackRecordModel;
import com.up.thumbs.yc.model.contract2.SuggestRecordModel;
import com.up.thumbs.yc.model.contract2.SuggestRecordView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SuggestFeedbackRecordModule {

	@Binds
	abstract SuggestRecordModel bindModel(SuggestFeedbackRecordModel model);

	@Provides
	static BaseView provideView(SuggestRecordView view) {
		// Built anew on each request from the activity the view returns.
		return new BaseView(view.getActivity());
	}
}
