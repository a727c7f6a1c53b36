/*
 * Dagger component for PostDetailsActivity. The builder takes the AppComponent and the view as
 * PostDetailsView, and inject fills the activity from PostDetailsModule's bindings.
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.chat.activity.PostDetailsActivity;
import com.up.thumbs.yc.model.contract.PostDetailsView;
import com.up.thumbs.yc.model.mvp.di.module.PostDetailsModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects PostDetailsActivity (its presenter and loading view) using PostDetailsModule and the
 * bindings AppComponent exposes.
 */
@Component(modules = PostDetailsModule.class, dependencies = AppComponent.class)
public interface PostDetailsComponent {

    void inject(PostDetailsActivity activity);

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the passed view as PostDetailsView. A null argument is rejected by the generated
         * builder.
         */
        @BindsInstance
        Builder view(PostDetailsView view);

        PostDetailsComponent build();
    }
}
