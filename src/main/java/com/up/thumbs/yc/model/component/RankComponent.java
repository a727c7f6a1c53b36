/*
 * Dagger generates DaggerRankComponent from this interface. builder() returns its builder, which
 * needs the AppComponent and the LeaderboardPageView before build(), and inject then fills
 * RankFragment's fields.
 */
package com.up.thumbs.yc.model.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.contract4.LeaderboardPageView;
import com.up.thumbs.yc.model.injection.module.RankModule;
import com.up.thumbs.yc.model.task.fragment.RankFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects RankFragment (its presenter) using RankModule and the bindings AppComponent exposes.
 */
@Component(modules = RankModule.class, dependencies = AppComponent.class)
public interface RankComponent {

    void inject(RankFragment fragment);

    static Builder builder() {
        return DaggerRankComponent.builder();
    }

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * The view instance itself becomes the LeaderboardPageView binding; build() fails if this
         * or appComponent is left unset.
         */
        @BindsInstance
        Builder view(LeaderboardPageView view);

        RankComponent build();
    }
}
