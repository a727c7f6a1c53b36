/*
 * Dagger module: PropsPurchaseModel serves PropsPurchaseModel2, and a BaseView wraps the
 * PropsPurchaseView's activity.
 */
package com.up.thumbs.yc.model.injection.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract4.PropsPurchaseModel2;
import com.up.thumbs.yc.model.contract4.PropsPurchaseView;
import com.up.thumbs.yc.model.task.model.PropsPurchaseModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Bindings of PropsPurchaseComponent: the model behind PropsPurchaseModel2, and the loading view
 * around the screen's activity.
 */
@Module
public abstract class PropsPurchaseModule {

    @Binds
    abstract PropsPurchaseModel2 bindModel(PropsPurchaseModel model);

    /**
     * Static and unscoped, so no module instance is needed and every injection point receives its
     * own BaseView.
     */
    @Provides
    static BaseView provideView(PropsPurchaseView view) {
        return new BaseView(view.getActivity());
    }
}
