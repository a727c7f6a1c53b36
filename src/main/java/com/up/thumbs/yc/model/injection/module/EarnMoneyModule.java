/*
 * Dagger module with a single @Binds: requests for EarnMoneyModel2 get EarnMoneyModel, which
 * Dagger must be able to construct.
 */
package com.up.thumbs.yc.model.injection.module;

import com.up.thumbs.yc.model.contract4.EarnMoneyModel2;
import com.up.thumbs.yc.model.task.model.EarnMoneyModel;

import dagger.Binds;
import dagger.Module;

/**
 * Bindings of EarnMoneyComponent: the model behind EarnMoneyModel2.
 */
@Module
public abstract class EarnMoneyModule {

    @Binds
    abstract EarnMoneyModel2 bindModel(EarnMoneyModel model);
}
