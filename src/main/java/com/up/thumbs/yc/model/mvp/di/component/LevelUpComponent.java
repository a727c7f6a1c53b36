/*
 * Dagger component for LevelUpActivity. The builder takes the AppComponent and a LevelUpView, and
 * inject fills the activity from LevelUpModule and the exported app bindings.
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.contract4.LevelUpView;
import com.up.thumbs.yc.model.injection.module.LevelUpModule;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects LevelUpActivity (its presenter and loading view) using LevelUpModule and the bindings AppComponent exposes.
 */
@Component(modules = LevelUpModule.class, dependencies = AppComponent.class)
public interface LevelUpComponent {

    void inject(LevelUpActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * build() fails with IllegalStateException if this dependency was never supplied.
         */
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(LevelUpView view);

        LevelUpComponent build();
    }
}
