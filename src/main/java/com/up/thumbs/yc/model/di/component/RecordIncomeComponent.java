/*
 * Dagger component for RecordIncomeFragment, generated as DaggerRecordIncomeComponent. There is no
 * static builder() here, so callers get the builder from the generated class, set both values,
 * then inject.
 */
package com.up.thumbs.yc.model.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.mine.fragment.RecordIncomeFragment;
import com.up.thumbs.yc.model.contract2.IncomeRecordView;
import com.up.thumbs.yc.model.di.module.RecordIncomeModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects RecordIncomeFragment using RecordIncomeModule and the bindings AppComponent exposes.
 */
@Component(modules = RecordIncomeModule.class, dependencies = AppComponent.class)
public interface RecordIncomeComponent {

	void inject(RecordIncomeFragment fragment);

	@Component.Builder
	interface Builder {

		/**
		 * Source of the app-wide objects that RecordIncomeModule and the presenter depend on.
		 */
		Builder appComponent(AppComponent arms);
		/**
		 * RecordIncomeModule wraps this IncomeRecordView in a BaseView; build() needs both setters
		 * called first.
		 */
		@BindsInstance
		Builder view(IncomeRecordView contractView);
		RecordIncomeComponent build();
	}
}
