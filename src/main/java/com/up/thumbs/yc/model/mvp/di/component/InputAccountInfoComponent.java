/*
 * Dagger component for InputAccountInfoActivity. The builder collects AppComponent and the
 * InputAccountView, build() assembles the graph, and inject writes the activity's injected fields.
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.contract4.InputAccountView;
import com.up.thumbs.yc.model.injection.module.InputAccountInfoModule;
import com.up.thumbs.yc.model.task.activity.InputAccountInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects InputAccountInfoActivity (its presenter and loading view) using InputAccountInfoModule and the bindings AppComponent exposes.
 */
@Component(modules = InputAccountInfoModule.class, dependencies = AppComponent.class)
public interface InputAccountInfoComponent {

    void inject(InputAccountInfoActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Required: build() throws IllegalStateException when this was never called, since the
         * module's bindings may draw on it.
         */
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(InputAccountView view);

        InputAccountInfoComponent build();
    }
}
