/*
 * Dagger component for LoginActivity. The view given to the builder is bound as LoginView, which
 * is the type LoginPresenter reports back through. inject then fills the activity.
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.main.activity.LoginActivity;
import com.up.thumbs.yc.model.mvp.contract.LoginView;
import com.up.thumbs.yc.model.view.di.LoginViewModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects LoginActivity (its presenter and loading view) using LoginViewModule and the bindings
 * AppComponent exposes.
 */
@Component(modules = LoginViewModule.class, dependencies = AppComponent.class)
public interface LoginComponent {

    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * The screen is bound under the LoginView interface. Dagger rejects null here.
         */
        @BindsInstance
        Builder view(LoginView view);

        LoginComponent build();
    }
}
