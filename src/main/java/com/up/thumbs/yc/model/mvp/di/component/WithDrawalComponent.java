/*
 * Dagger component for WithDrawalActivity. The view is bound as WithdrawView, and the static
 * builder() returns the generated builder, which fills the activity from WithDrawalModule.
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.contract4.WithdrawView;
import com.up.thumbs.yc.model.injection.module.WithDrawalModule;
import com.up.thumbs.yc.model.task.activity.WithDrawalActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects WithDrawalActivity (its presenter and loading view) using WithDrawalModule and the bindings AppComponent exposes.
 */
@Component(modules = WithDrawalModule.class, dependencies = AppComponent.class)
public interface WithDrawalComponent {

    void inject(WithDrawalActivity activity);

    static Builder builder() {
        // Returns the generated builder. build() still throws IllegalStateException if
        // appComponent was never set.
        return DaggerWithDrawalComponent.builder();
    }

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the instance as WithdrawView for the module's providers. A null argument is
         * rejected.
         */
        @BindsInstance
        Builder view(WithdrawView view);

        WithDrawalComponent build();
    }
}
