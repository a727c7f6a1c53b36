/*
 * Dagger module that pairs InputAccountInfoModel with SubmitModel and wraps the InputAccountView's
 * activity in a BaseView.
 */
package com.up.thumbs.yc.model.injection.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract4.SubmitModel;
import com.up.thumbs.yc.model.contract4.InputAccountView;
import com.up.thumbs.yc.model.task.model.InputAccountInfoModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Bindings of InputAccountInfoComponent: the model behind SubmitModel, and the loading view around
 * the screen's activity.
 */
@Module
public abstract class InputAccountInfoModule {

    @Binds
    abstract SubmitModel bindModel(InputAccountInfoModel model);

    /**
     * Static, so Dagger calls it without a module instance; unscoped, so each injection gets a new
     * BaseView.
     */
    @Provides
    static BaseView provideView(InputAccountView view) {
        return new BaseView(view.getActivity());
    }
}
