/*
 * Dagger module: WithDrawalModel serves WithdrawModel, and a BaseView wraps the WithdrawView's
 * activity.
 */
package com.up.thumbs.yc.model.injection.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract4.WithdrawModel;
import com.up.thumbs.yc.model.contract4.WithdrawView;
import com.up.thumbs.yc.model.task.model.WithDrawalModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Bindings of WithDrawalComponent: the model behind WithdrawModel, and the loading view around the
 * screen's activity.
 */
@Module
public abstract class WithDrawalModule {

    /**
     * No body needed: Dagger routes WithdrawModel requests to its binding for WithDrawalModel.
     */
    @Binds
    abstract WithdrawModel bindModel(WithDrawalModel model);

    @Provides
    static BaseView provideView(WithdrawView view) {
        return new BaseView(view.getActivity());
    }
}
