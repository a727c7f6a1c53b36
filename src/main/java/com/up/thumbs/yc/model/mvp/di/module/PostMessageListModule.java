/*
 * Dagger binding for the post message list: a PostMessageModel request gets the
 * PostMessageListModel; no BaseView is provided here.
 */
package com.up.thumbs.yc.model.mvp.di.module;

import com.up.thumbs.yc.model.chat.model.PostMessageListModel;
import com.up.thumbs.yc.model.contract.PostMessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PostMessageListModule {

    @Binds
    abstract PostMessageModel bindModel(PostMessageListModel model);
}
