/*
 * Dagger bindings for the post details screen: a PostDetailsModel request gets the
 * PostDetailsActivityModel, and a BaseView wraps the activity of the bound PostDetailsView.
 */
package com.up.thumbs.yc.model.mvp.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.chat.model.PostDetailsActivityModel;
import com.up.thumbs.yc.model.contract.PostDetailsModel;
import com.up.thumbs.yc.model.contract.PostDetailsView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PostDetailsModule {

    @Binds
    abstract PostDetailsModel bindModel(PostDetailsActivityModel model);

    /**
     * Unscoped, so each injection gets a new loading dialog over the view's activity.
     */
    @Provides
    static BaseView provideView(PostDetailsView view) {
        // Reads getActivity() each time a BaseView is injected.
        return new BaseView(view.getActivity());
    }
}
