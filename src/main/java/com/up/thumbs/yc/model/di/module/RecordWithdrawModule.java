/*
 * Dagger module that binds RecordWithdrawModel as the WithdrawRecordModel and creates a BaseView
 * from the activity of the WithdrawRecordView bound in RecordWithdrawComponent.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.mine.model.RecordWithdrawModel;
import com.up.thumbs.yc.model.contract2.WithdrawRecordModel;
import com.up.thumbs.yc.model.contract2.WithdrawRecordView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class RecordWithdrawModule {

	@Binds
	abstract WithdrawRecordModel bindModel(RecordWithdrawModel model);

	@Provides
	static BaseView provideView(WithdrawRecordView view) {
		// A fresh BaseView on every request.
		return new BaseView(view.getActivity());
	}
}
