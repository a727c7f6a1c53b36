/*
 * Dagger module: PurchaseSuccessModel serves PlainModel, and a BaseView wraps the PlainView's
 * activity.
 */
package com.up.thumbs.yc.model.injection.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract4.PlainModel;
import com.up.thumbs.yc.model.contract4.PlainView;
import com.up.thumbs.yc.model.task.model.PurchaseSuccessModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Bindings of PurchaseSuccessComponent: the model behind PlainModel, and the loading view around
 * the screen's activity.
 */
@Module
public abstract class PurchaseSuccessModule {

    @Binds
    abstract PlainModel bindModel(PurchaseSuccessModel model);

    @Provides
    static BaseView provideView(PlainView view) {
        return new BaseView(view.getActivity());
    }
}
