/*
 * Dagger module: LeaderboardsModel serves LeaderboardModel requests, and the LeaderboardView's
 * activity is wrapped in a BaseView.
 */
package com.up.thumbs.yc.model.injection.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract4.LeaderboardModel;
import com.up.thumbs.yc.model.contract4.LeaderboardView;
import com.up.thumbs.yc.model.task.model.LeaderboardsModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Bindings of LeaderboardsComponent: the model behind LeaderboardModel, and the loading view
 * around the screen's activity.
 */
@Module
public abstract class LeaderboardsModule {

    @Binds
    abstract LeaderboardModel bindModel(LeaderboardsModel model);

    @Provides
    static BaseView provideView(LeaderboardView view) {
        return new BaseView(view.getActivity());
    }
}
