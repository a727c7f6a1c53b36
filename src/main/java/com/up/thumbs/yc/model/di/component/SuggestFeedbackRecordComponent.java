/*
 * Dagger component for SuggestFeedbackRecordActivity, generated as
 * DaggerSuggestFeedbackRecordComponent. Callers get the builder from that generated class, pass
 * the AppComponent and the SuggestRecordView, build, and inject the activity.
 */
package com.up.thumbs.yc.model.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.mine.activity.SuggestFeedbackRecordActivity;
import com.up.thumbs.yc.model.contract2.SuggestRecordView;
import com.up.thumbs.yc.model.di.module.SuggestFeedbackRecordModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects SuggestFeedbackRecordActivity using SuggestFeedbackRecordModule and the bindings
 * AppComponent exposes.
 */
@Component(modules = SuggestFeedbackRecordModule.class, dependencies = AppComponent.class)
public interface SuggestFeedbackRecordComponent {

	void inject(SuggestFeedbackRecordActivity activity);

	@Component.Builder
	interface Builder {

		/**
		 * Dependency component whose exposed objects fill the rest of the graph; build() throws if
		 * it is not set.
		 */
		Builder appComponent(AppComponent arms);
		/**
		 * SuggestFeedbackRecordModule wraps this SuggestRecordView in a BaseView; build() needs
		 * both setters called first.
		 */
		@BindsInstance
		Builder view(SuggestRecordView contractView);
		SuggestFeedbackRecordComponent build();
	}
}
