/*
 * Dagger bindings for the personal home page: a HomePageModel request gets the
 * PersonalHomePageModel, and a BaseView wraps the activity of the bound HomePageView.
 */
package com.up.thumbs.yc.model.mvp.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.chat.model.PersonalHomePageModel;
import com.up.thumbs.yc.model.contract.HomePageModel;
import com.up.thumbs.yc.model.contract.HomePageView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PersonalHomePageModule {

    @Binds
    abstract HomePageModel bindModel(PersonalHomePageModel model);

    /**
     * Unscoped, so each injection gets a new loading dialog over the view's activity.
     */
    @Provides
    static BaseView provideView(HomePageView view) {
        return new BaseView(view.getActivity());
    }
}
