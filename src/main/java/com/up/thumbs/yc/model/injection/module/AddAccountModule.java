/*
 * Binds the concrete model to its interface, and turns the contract4 BaseView into the
 * base-package BaseView built from its activity.
 */
package com.up.thumbs.yc.model.injection.module;

import com.up.thumbs.yc.model.contract4.BaseModel2;
import com.up.thumbs.yc.model.contract4.BaseView;
import com.up.thumbs.yc.model.task.model.AddAccountModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Bindings of AddAccountComponent: the model behind BaseModel2, and the loading view around the
 * screen's activity.
 */
@Module
public abstract class AddAccountModule {

    @Binds
    abstract BaseModel2 bindModel(AddAccountModel model);

    /**
     * Fully qualified because the parameter type shares the simple name BaseView; it is unscoped,
     * so each injection makes a new one.
     */
    @Provides
    static com.thumbsup.code.base.view.BaseView provideView(BaseView view) {
        return new com.thumbsup.code.base.view.BaseView(view.getActivity());
    }
}
