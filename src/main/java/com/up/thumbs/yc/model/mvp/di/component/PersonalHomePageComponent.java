/*
 * Dagger component for PersonalHomePageActivity. The builder needs the AppComponent and a
 * HomePageView, then build() produces the component whose inject fills the activity's fields.
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.chat.activity.PersonalHomePageActivity;
import com.up.thumbs.yc.model.contract.HomePageView;
import com.up.thumbs.yc.model.mvp.di.module.PersonalHomePageModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects PersonalHomePageActivity (its presenter and loading view) using PersonalHomePageModule and the
 * bindings AppComponent exposes.
 */
@Component(modules = PersonalHomePageModule.class, dependencies = AppComponent.class)
public interface PersonalHomePageComponent {

    void inject(PersonalHomePageActivity activity);

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * Bound as HomePageView, which PersonalHomePageModule's providers can depend on. Dagger
         * rejects null.
         */
        @BindsInstance
        Builder view(HomePageView view);

        PersonalHomePageComponent build();
    }
}
