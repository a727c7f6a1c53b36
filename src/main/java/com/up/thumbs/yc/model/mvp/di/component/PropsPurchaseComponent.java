/*
 * Dagger component for PropsPurchaseActivity. The builder takes the AppComponent and a
 * PropsPurchaseView, and inject fills the activity from PropsPurchaseModule and the app-wide
 * bindings.
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.contract4.PropsPurchaseView;
import com.up.thumbs.yc.model.injection.module.PropsPurchaseModule;
import com.up.thumbs.yc.model.task.activity.PropsPurchaseActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects PropsPurchaseActivity (its presenter and loading view) using PropsPurchaseModule and the bindings AppComponent exposes.
 */
@Component(modules = PropsPurchaseModule.class, dependencies = AppComponent.class)
public interface PropsPurchaseComponent {

    void inject(PropsPurchaseActivity activity);

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the instance as PropsPurchaseView for the module's providers. A null argument is
         * rejected.
         */
        @BindsInstance
        Builder view(PropsPurchaseView view);

        PropsPurchaseComponent build();
    }
}
