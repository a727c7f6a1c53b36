/*
 * Binds ChatModel as the IndexModel implementation, so any place that injects IndexModel receives
 * a ChatModel.
 */
package com.up.thumbs.yc.model.mvp.di.module;

import com.up.thumbs.yc.model.chat.model.ChatModel;
import com.up.thumbs.yc.model.contract.IndexModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChatModule {

    @Binds
    abstract IndexModel bindModel(ChatModel model);
}
