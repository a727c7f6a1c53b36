/*
 * Dagger component for FeedbackDetailActivity, generated as DaggerFeedbackDetailComponent.
 * builder() gives the builder, which takes the AppComponent and the screen as FeedbackView, and
 * inject fills the activity.
 */
package com.up.thumbs.yc.model.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.mine.activity.FeedbackDetailActivity;
import com.up.thumbs.yc.model.contract2.FeedbackView;
import com.up.thumbs.yc.model.di.module.FeedbackDetailModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects FeedbackDetailActivity using FeedbackDetailModule and the bindings AppComponent exposes.
 */
@Component(modules = FeedbackDetailModule.class, dependencies = AppComponent.class)
public interface FeedbackDetailComponent {

	void inject(FeedbackDetailActivity activity);

	/**
	 * The builder Dagger generates for this component.
	 */
	static Builder builder() {
		return DaggerFeedbackDetailComponent.builder();
	}

	@Component.Builder
	interface Builder {

		Builder appComponent(AppComponent arms);
		/**
		 * The view instance is the FeedbackView binding; leaving it or appComponent unset makes
		 * build() throw.
		 */
		@BindsInstance
		Builder view(FeedbackView contractView);
		FeedbackDetailComponent build();
	}
}
