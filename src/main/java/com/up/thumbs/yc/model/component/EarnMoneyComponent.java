/*
 * Dagger generates DaggerEarnMoneyComponent from this interface. Its builder takes the
 * AppComponent dependency and the fragment as its view, and build() yields a component whose
 * inject fills the fragment's fields.
 */
package com.up.thumbs.yc.model.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.contract4.EarnMoneyView;
import com.up.thumbs.yc.model.injection.module.EarnMoneyModule;
import com.up.thumbs.yc.model.task.fragment.EarnMoneyFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects EarnMoneyFragment (its presenter) using EarnMoneyModule and the bindings AppComponent exposes.
 */
@Component(modules = EarnMoneyModule.class, dependencies = AppComponent.class)
public interface EarnMoneyComponent {

    void inject(EarnMoneyFragment fragment);

    static Builder builder() {
        return DaggerEarnMoneyComponent.builder();
    }

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the passed instance as EarnMoneyView so the presenter can take it; Dagger rejects
         * null here.
         */
        @BindsInstance
        Builder view(EarnMoneyView view);

        EarnMoneyComponent build();
    }
}
