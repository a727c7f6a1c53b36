/*
 * Dagger component that injects a SettingActivity from SettingModule and the AppComponent it
 * depends on. The builder takes the AppComponent and a SettingView. SettingModule binds
 * SettingModel as ProfileModel and builds a BaseView from that view.
 */
package com.up.thumbs.yc.model.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.mine.activity.SettingActivity;
import com.up.thumbs.yc.model.contract2.SettingView;
import com.up.thumbs.yc.model.di.module.SettingModule;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {

	void inject(SettingActivity activity);

	@Component.Builder
	interface Builder {

		Builder appComponent(AppComponent arms);
		/**
		 * The SettingView bound here is what SettingModule.provideView receives.
		 */
		@BindsInstance
		Builder view(SettingView contractView);
		SettingComponent build();
	}
}
