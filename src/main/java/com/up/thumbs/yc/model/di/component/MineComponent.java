/*
 * Dagger component for MineFragment. With no static builder() here, callers reach the builder
 * through the generated DaggerMineComponent, pass the AppComponent and the AccountView, then call
 * inject.
 */
package com.up.thumbs.yc.model.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.mine.fragment.MineFragment;
import com.up.thumbs.yc.model.contract2.AccountView;
import com.up.thumbs.yc.model.di.module.MineModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects MineFragment using MineModule and the bindings AppComponent exposes.
 */
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {

	void inject(MineFragment fragment);

	@Component.Builder
	interface Builder {

		/**
		 * Provides the app-wide bindings this component depends on.
		 */
		Builder appComponent(AppComponent arms);
		/**
		 * MineModule.provideView wraps this AccountView; set it and appComponent before build().
		 */
		@BindsInstance
		Builder view(AccountView contractView);
		MineComponent build();
	}
}
