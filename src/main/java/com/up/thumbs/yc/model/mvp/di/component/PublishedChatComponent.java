/*
 * Dagger component for PublishedChatActivity. Its UploadView is the
 * com.up.thumbs.yc.model.contract type, not the contract4 one. The static builder() returns the
 * generated builder, which still needs the AppComponent and the view before build().
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.chat.activity.PublishedChatActivity;
import com.up.thumbs.yc.model.contract.UploadView;
import com.up.thumbs.yc.model.mvp.di.module.PublishedChatModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects PublishedChatActivity (its presenter and loading view) using PublishedChatModule and the
 * bindings AppComponent exposes. builder() hands out the builder Dagger generates for it.
 */
@Component(modules = PublishedChatModule.class, dependencies = AppComponent.class)
public interface PublishedChatComponent {

    void inject(PublishedChatActivity activity);

    static Builder builder() {
        // DaggerPublishedChatComponent is generated from this interface, so this line compiles
        // only after Dagger's annotation processing has run.
        return DaggerPublishedChatComponent.builder();
    }

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the instance as the contract UploadView. Null is rejected.
         */
        @BindsInstance
        Builder view(UploadView view);

        PublishedChatComponent build();
    }
}
