/*
 * Dagger component for MainActivity. The builder takes the AppComponent and a MainView, build()
 * assembles the graph, and inject fills the activity from MainViewModule.
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.mvp.contract.MainView;
import com.up.thumbs.yc.model.view.di.MainViewModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects MainActivity (its presenter and loading view) using MainViewModule and the bindings
 * AppComponent exposes.
 */
@Component(modules = MainViewModule.class, dependencies = AppComponent.class)
public interface MainComponent {

    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * Bound under the MainView interface for the module's providers. Null is rejected.
         */
        @BindsInstance
        Builder view(MainView view);

        MainComponent build();
    }
}
