/*
 * Dagger component for WithDrawSuccessActivity. The view is bound as ExtraView, and builder()
 * hands out the generated builder, so callers need not name DaggerWithDrawSuccessComponent
 * themselves.
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.contract4.ExtraView;
import com.up.thumbs.yc.model.injection.module.WithDrawSuccessModule;
import com.up.thumbs.yc.model.task.activity.WithDrawSuccessActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects WithDrawSuccessActivity (its presenter and loading view) using WithDrawSuccessModule and the bindings AppComponent exposes.
 */
@Component(modules = WithDrawSuccessModule.class, dependencies = AppComponent.class)
public interface WithDrawSuccessComponent {

    void inject(WithDrawSuccessActivity activity);

    static Builder builder() {
        // Delegates to the generated class. Both setters must still be called before build().
        return DaggerWithDrawSuccessComponent.builder();
    }

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the instance as ExtraView. Dagger rejects null.
         */
        @BindsInstance
        Builder view(ExtraView view);

        WithDrawSuccessComponent build();
    }
}
