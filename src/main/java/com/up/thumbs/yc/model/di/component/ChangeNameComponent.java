/*
 * Dagger component for ChangeNameActivity, generated as DaggerChangeNameComponent. Its builder
 * needs AppComponent and the screen's ResultView before build(), and then inject fills the
 * activity.
 */
package com.up.thumbs.yc.model.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.mine.activity.ChangeNameActivity;
import com.up.thumbs.yc.model.contract2.ResultView;
import com.up.thumbs.yc.model.di.module.ChangeNameModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects ChangeNameActivity using ChangeNameModule and the bindings AppComponent exposes.
 */
@Component(modules = ChangeNameModule.class, dependencies = AppComponent.class)
public interface ChangeNameComponent {

	void inject(ChangeNameActivity activity);

	/**
	 * The builder Dagger generates for this component.
	 */
	static Builder builder() {
		return DaggerChangeNameComponent.builder();
	}

	@Component.Builder
	interface Builder {

		Builder appComponent(AppComponent arms);
		/**
		 * Binds the instance as ResultView for ChangeNameModule and the presenter; Dagger rejects
		 * a null view.
		 */
		@BindsInstance
		Builder view(ResultView contractView);
		ChangeNameComponent build();
	}
}
