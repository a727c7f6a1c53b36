/*
 * Dagger bindings for the chat room screen: a MyPostMessageModel request gets the ChatRoomModel,
 * and a BaseView is built around the activity of the bound MyPostMessageView.
 */
package com.up.thumbs.yc.model.mvp.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.chat.model.ChatRoomModel;
import com.up.thumbs.yc.model.contract.MyPostMessageModel;
import com.up.thumbs.yc.model.contract.MyPostMessageView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ChatRoomModule {

    @Binds
    abstract MyPostMessageModel bindModel(ChatRoomModel model);

    /**
     * Unscoped, so each injection gets a new loading dialog over the view's activity.
     */
    @Provides
    static BaseView provideView(MyPostMessageView view) {
        // Reads getActivity() each time a BaseView is injected.
        return new BaseView(view.getActivity());
    }
}
