/*
 * Dagger component for PurchaseSuccessActivity. The view is bound as PlainView, and inject fills
 * the activity from PurchaseSuccessModule and the AppComponent's exports once build() has both.
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.contract4.PlainView;
import com.up.thumbs.yc.model.injection.module.PurchaseSuccessModule;
import com.up.thumbs.yc.model.task.activity.PurchaseSuccessActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects PurchaseSuccessActivity (its presenter and loading view) using PurchaseSuccessModule and the bindings AppComponent exposes.
 */
@Component(modules = PurchaseSuccessModule.class, dependencies = AppComponent.class)
public interface PurchaseSuccessComponent {

    void inject(PurchaseSuccessActivity activity);

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the view as PlainView for the module's providers. A null argument is rejected.
         */
        @BindsInstance
        Builder view(PlainView view);

        PurchaseSuccessComponent build();
    }
}
