/*
 * Dagger component for LeaderboardsActivity. Give the builder the AppComponent and a
 * LeaderboardView, then call build(), and inject fills the activity's fields from the resulting
 * graph.
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.contract4.LeaderboardView;
import com.up.thumbs.yc.model.injection.module.LeaderboardsModule;
import com.up.thumbs.yc.model.task.activity.LeaderboardsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects LeaderboardsActivity (its presenter and loading view) using LeaderboardsModule and the bindings AppComponent exposes.
 */
@Component(modules = LeaderboardsModule.class, dependencies = AppComponent.class)
public interface LeaderboardsComponent {

    void inject(LeaderboardsActivity activity);

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the passed view as LeaderboardView for LeaderboardsModule's providers. A null
         * argument is rejected.
         */
        @BindsInstance
        Builder view(LeaderboardView view);

        LeaderboardsComponent build();
    }
}
