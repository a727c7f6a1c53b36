/*
 * Dagger module: LevelUpModel serves LevelModel, and a BaseView is built from the LevelUpView's
 * activity.
 */
package com.up.thumbs.yc.model.injection.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract4.LevelModel;
import com.up.thumbs.yc.model.contract4.LevelUpView;
import com.up.thumbs.yc.model.task.model.LevelUpModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Bindings of LevelUpComponent: the model behind LevelModel, and the loading view around the
 * screen's activity.
 */
@Module
public abstract class LevelUpModule {

    @Binds
    abstract LevelModel bindModel(LevelUpModel model);

    /**
     * Runs on each injection of BaseView, since nothing scopes it; the component must already bind
     * the view.
     */
    @Provides
    static BaseView provideView(LevelUpView view) {
        return new BaseView(view.getActivity());
    }
}
