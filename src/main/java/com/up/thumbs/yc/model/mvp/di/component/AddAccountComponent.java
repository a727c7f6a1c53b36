/*
 * Dagger component for AddAccountActivity. Its builder collects the AppComponent and the view,
 * build() assembles the graph, and inject then writes the activity's injected fields.
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.contract4.BaseView;
import com.up.thumbs.yc.model.injection.module.AddAccountModule;
import com.up.thumbs.yc.model.task.activity.AddAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects AddAccountActivity (its presenter and loading view) using AddAccountModule and the bindings AppComponent exposes.
 */
@Component(modules = AddAccountModule.class, dependencies = AppComponent.class)
public interface AddAccountComponent {

    void inject(AddAccountActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Required: the generated build() throws IllegalStateException if this was never called.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * The BaseView bound here is the contract4 type, not the BaseView from
         * com.thumbsup.code.base.view. Dagger rejects a null instance.
         */
        @BindsInstance
        Builder view(BaseView view);

        AddAccountComponent build();
    }
}
