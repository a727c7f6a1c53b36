/*
 * Dagger component for PostProofActivity. The UploadView here comes from contract4, unlike the one
 * PublishedChatComponent takes. The builder needs the AppComponent and that view before build().
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.contract4.UploadView;
import com.up.thumbs.yc.model.injection.module.PostProofModule;
import com.up.thumbs.yc.model.task.activity.PostProofActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects PostProofActivity (its presenter and loading view) using PostProofModule and the bindings AppComponent exposes.
 */
@Component(modules = PostProofModule.class, dependencies = AppComponent.class)
public interface PostProofComponent {

    void inject(PostProofActivity activity);

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the view as the contract4 UploadView. Dagger rejects a null instance.
         */
        @BindsInstance
        Builder view(UploadView view);

        PostProofComponent build();
    }
}
