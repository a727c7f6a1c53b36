/*
 * Dagger component for PostMessageListFragment. The view given to the builder is bound as
 * PostMessageView, and inject fills the fragment's fields from PostMessageListModule.
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.chat.fragment.PostMessageListFragment;
import com.up.thumbs.yc.model.contract.PostMessageView;
import com.up.thumbs.yc.model.mvp.di.module.PostMessageListModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects PostMessageListFragment (its presenter) using PostMessageListModule and the
 * bindings AppComponent exposes.
 */
@Component(modules = PostMessageListModule.class, dependencies = AppComponent.class)
public interface PostMessageListComponent {

    void inject(PostMessageListFragment fragment);

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * The fragment is bound as PostMessageView for the module. Null is not accepted.
         */
        @BindsInstance
        Builder view(PostMessageView view);

        PostMessageListComponent build();
    }
}
