/*
 * Dagger component that injects a RecordWithdrawFragment from RecordWithdrawModule and the
 * AppComponent it depends on. The builder needs both the AppComponent and a WithdrawRecordView
 * before build(). The module binds RecordWithdrawModel as WithdrawRecordModel and wraps that
 * view's activity in a BaseView.
 */
package com.up.thumbs.yc.model.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.mine.fragment.RecordWithdrawFragment;
import com.up.thumbs.yc.model.contract2.WithdrawRecordView;
import com.up.thumbs.yc.model.di.module.RecordWithdrawModule;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = RecordWithdrawModule.class, dependencies = AppComponent.class)
public interface RecordWithdrawComponent {

	void inject(RecordWithdrawFragment fragment);

	@Component.Builder
	interface Builder {

		Builder appComponent(AppComponent arms);
		/**
		 * The instance given here is the WithdrawRecordView that RecordWithdrawModule.provideView
		 * reads.
		 */
		@BindsInstance
		Builder view(WithdrawRecordView contractView);
		RecordWithdrawComponent build();
	}
}
