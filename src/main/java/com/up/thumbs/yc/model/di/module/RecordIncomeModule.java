/*
 * Dagger module that answers IncomeRecordModel requests with RecordIncomeModel and builds a
 * BaseView from the injected IncomeRecordView's activity.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.mine.model.RecordIncomeModel;
import com.up.thumbs.yc.model.contract2.IncomeRecordModel;
import com.up.thumbs.yc.model.contract2.IncomeRecordView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class RecordIncomeModule {

	@Binds
	abstract IncomeRecordModel bindModel(RecordIncomeModel model);

	@Provides
	static BaseView provideView(IncomeRecordView view) {
		// Each request gets its own BaseView around the activity the view reports.
		return new BaseView(view.getActivity());
	}
}
