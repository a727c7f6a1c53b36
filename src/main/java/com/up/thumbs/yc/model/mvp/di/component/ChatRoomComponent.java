/*
 * Dagger component for ChatRoomActivity. inject fills its fields from ChatRoomModule and from what
 * AppComponent exports. The builder needs both the AppComponent and a MyPostMessageView before
 * build().
 */
package com.up.thumbs.yc.model.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.chat.activity.ChatRoomActivity;
import com.up.thumbs.yc.model.contract.MyPostMessageView;
import com.up.thumbs.yc.model.mvp.di.module.ChatRoomModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects ChatRoomActivity (its presenter and loading view) using ChatRoomModule and the
 * bindings AppComponent exposes.
 */
@Component(modules = ChatRoomModule.class, dependencies = AppComponent.class)
public interface ChatRoomComponent {

    void inject(ChatRoomActivity activity);

    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * The instance must be non-null, because Dagger's generated builder rejects null.
         */
        @BindsInstance
        Builder view(MyPostMessageView view);

        ChatRoomComponent build();
    }
}
