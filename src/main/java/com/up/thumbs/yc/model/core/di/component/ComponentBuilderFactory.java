package com.up.thumbs.yc.model.core.di.component;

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
public interface ComponentBuilderFactory {

    void inject(PublishedChatActivity activity);

    static Builder builder() {
        return DaggerComponentBuilderFactory.builder();
    }

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(UploadView view);

        ComponentBuilderFactory build();
    }
}
