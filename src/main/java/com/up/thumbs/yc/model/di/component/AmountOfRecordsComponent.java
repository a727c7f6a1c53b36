/*
 * Dagger component for AmountOfRecordsActivity, generated as DaggerAmountOfRecordsComponent. The
 * builder takes the AppComponent and the activity's UserAccountView, and inject fills the
 * activity's fields.
 */
package com.up.thumbs.yc.model.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.mine.activity.AmountOfRecordsActivity;
import com.up.thumbs.yc.model.contract2.UserAccountView;
import com.up.thumbs.yc.model.di.module.AmountOfRecordsModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects AmountOfRecordsActivity using AmountOfRecordsModule and the bindings AppComponent exposes.
 */
@Component(modules = AmountOfRecordsModule.class, dependencies = AppComponent.class)
public interface AmountOfRecordsComponent {

	void inject(AmountOfRecordsActivity activity);

	/**
	 * The builder Dagger generates for this component.
	 */
	static Builder builder() {
		return DaggerAmountOfRecordsComponent.builder();
	}

	@Component.Builder
	interface Builder {

		Builder appComponent(AppComponent arms);
		/**
		 * The view becomes the UserAccountView binding that the module and presenter take; build()
		 * fails if it or appComponent is missing.
		 */
		@BindsInstance
		Builder view(UserAccountView contractView);
		AmountOfRecordsComponent build();
	}
}
