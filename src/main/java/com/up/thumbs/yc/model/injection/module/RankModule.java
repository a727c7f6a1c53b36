/*
 * Dagger module with one @Binds: LeaderboardPageModel requests receive RankModel, which Dagger
 * constructs itself.
 */
package com.up.thumbs.yc.model.injection.module;

import com.up.thumbs.yc.model.contract4.LeaderboardPageModel;
import com.up.thumbs.yc.model.task.model.RankModel;

import dagger.Binds;
import dagger.Module;

/**
 * Bindings of RankComponent: the model behind LeaderboardPageModel.
 */
@Module
public abstract class RankModule {

    @Binds
    abstract LeaderboardPageModel bindModel(RankModel model);
}
