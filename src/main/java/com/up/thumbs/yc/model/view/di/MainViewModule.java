/*
 * Dagger module that wraps the MainView's activity in a new BaseView and binds MainModel wherever
 * MainContract is requested.
 */
package com.up.thumbs.yc.model.view.di;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.main.model.MainModel;
import com.up.thumbs.yc.model.mvp.contract.MainContract;
import com.up.thumbs.yc.model.mvp.contract.MainView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MainViewModule {
    @Provides
    static BaseView provideMainView(MainView view) {
        return new BaseView(view.getActivity());
    }

    @Binds
    abstract MainContract bindMainModel(MainModel mainModel);
}
