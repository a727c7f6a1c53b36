/*
 * Dagger component for ChatFragment. The builder takes AppComponent and an IndexView, and inject
 * fills the fragment. ChatModule supplies ChatModel wherever IndexModel is asked for.
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.chat.fragment.ChatFragment;
import com.up.thumbs.yc.model.contract.IndexView;
import com.up.thumbs.yc.model.mvp.di.module.ChatModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects ChatFragment (its presenter) using ChatModule and the
 * bindings AppComponent exposes.
 */
@Component(modules = ChatModule.class, dependencies = AppComponent.class)
public interface ChatComponent {

    void inject(ChatFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Required: build() throws IllegalStateException when this was never set.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * The fragment is bound as IndexView, so the module's providers can take it directly. Null
         * is rejected.
         */
        @BindsInstance
        Builder view(IndexView view);

        ChatComponent build();
    }
}
