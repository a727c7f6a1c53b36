/*
 * Dagger module: WithDrawSuccessModel serves ExtraModel, and a BaseView wraps the ExtraView's
 * activity.
 */
package com.up.thumbs.yc.model.injection.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract4.ExtraModel;
import com.up.thumbs.yc.model.contract4.ExtraView;
import com.up.thumbs.yc.model.task.model.WithDrawSuccessModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Bindings of WithDrawSuccessComponent: the model behind ExtraModel, and the loading view around
 * the screen's activity.
 */
@Module
public abstract class WithDrawSuccessModule {

    @Binds
    abstract ExtraModel bindModel(WithDrawSuccessModel model);

    /**
     * Called per injection; getActivity() on the bound ExtraView supplies the activity the new
     * BaseView wraps.
     */
    @Provides
    static BaseView provideView(ExtraView view) {
        return new BaseView(view.getActivity());
    }
}
