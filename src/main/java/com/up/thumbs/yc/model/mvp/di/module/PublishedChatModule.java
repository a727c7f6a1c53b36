/*
 * Dagger bindings for publishing a post: an UploadModel request gets the
 * PublishedChatActivityModel, and a BaseView wraps the activity of the bound UploadView.
 */
package com.up.thumbs.yc.model.mvp.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.chat.model.PublishedChatActivityModel;
import com.up.thumbs.yc.model.contract.UploadModel;
import com.up.thumbs.yc.model.contract.UploadView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PublishedChatModule {

    @Binds
    abstract UploadModel bindModel(PublishedChatActivityModel model);

    /**
     * Unscoped, so each injection gets a new loading dialog over the view's activity.
     */
    @Provides
    static BaseView provideView(UploadView view) {
        // Reads getActivity() each time a BaseView is injected.
        return new BaseView(view.getActivity());
    }
}
