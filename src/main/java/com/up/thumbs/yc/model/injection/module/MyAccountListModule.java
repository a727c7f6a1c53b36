/*
 * Dagger module: MyAccountListModel serves WithdrawAccountModel requests, and a BaseView wraps the
 * activity of the WithdrawAccountView the component binds.
 */
package com.up.thumbs.yc.model.injection.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract4.WithdrawAccountModel;
import com.up.thumbs.yc.model.contract4.WithdrawAccountView;
import com.up.thumbs.yc.model.task.model.MyAccountListModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Bindings of MyAccountListComponent: the model behind WithdrawAccountModel, and the loading view
 * around the screen's activity.
 */
@Module
public abstract class MyAccountListModule {

    @Binds
    abstract WithdrawAccountModel bindModel(MyAccountListModel model);

    /**
     * Reads getActivity() at injection time, so the view must be able to return its activity by
     * then.
     */
    @Provides
    static BaseView provideView(WithdrawAccountView view) {
        return new BaseView(view.getActivity());
    }
}
