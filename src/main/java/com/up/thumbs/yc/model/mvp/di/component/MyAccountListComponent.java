/*
 * Dagger component for MyAccountListActivity. The view is bound as WithdrawAccountView, and inject
 * fills the activity from MyAccountListModule and what AppComponent exports.
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.contract4.WithdrawAccountView;
import com.up.thumbs.yc.model.injection.module.MyAccountListModule;
import com.up.thumbs.yc.model.task.activity.MyAccountListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects MyAccountListActivity (its presenter and loading view) using MyAccountListModule and the bindings AppComponent exposes.
 */
@Component(modules = MyAccountListModule.class, dependencies = AppComponent.class)
public interface MyAccountListComponent {

    void inject(MyAccountListActivity activity);

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the instance as WithdrawAccountView for the module's providers. Passing null makes
         * the builder throw.
         */
        @BindsInstance
        Builder view(WithdrawAccountView view);

        MyAccountListComponent build();
    }
}
