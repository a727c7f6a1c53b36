/*
 * Dagger component for SuggestUsActivity, generated as DaggerSuggestUsComponent. The builder takes
 * AppComponent and the activity as SuggestView, and once built, inject fills the activity.
 */
package com.up.thumbs.yc.model.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.mine.activity.SuggestUsActivity;
import com.up.thumbs.yc.model.contract2.SuggestView;
import com.up.thumbs.yc.model.di.module.SuggestUsModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects SuggestUsActivity using SuggestUsModule and the bindings AppComponent exposes.
 */
@Component(modules = SuggestUsModule.class, dependencies = AppComponent.class)
public interface SuggestUsComponent {

	void inject(SuggestUsActivity activity);

	@Component.Builder
	interface Builder {

		/**
		 * Supplies the app-wide bindings; the component reads only what AppComponent exposes.
		 */
		Builder appComponent(AppComponent arms);
		/**
		 * SuggestUsModuleProvideViewFactory reads this SuggestView; build() needs it and
		 * appComponent set.
		 */
		@BindsInstance
		Builder view(SuggestView contractView);
		SuggestUsComponent build();
	}
}
