/*
 * Dagger component that injects a MyFriendActivity from MyFriendModule and the AppComponent it
 * depends on. Pass the AppComponent and the FriendView instance to the builder, then call build().
 * MyFriendModule turns that view into a BaseView.
 */
package com.up.thumbs.yc.model.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.mine.activity.MyFriendActivity;
import com.up.thumbs.yc.model.contract2.FriendView;
import com.up.thumbs.yc.model.di.module.MyFriendModule;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = MyFriendModule.class, dependencies = AppComponent.class)
public interface MyFriendComponent {

	void inject(MyFriendActivity activity);

	@Component.Builder
	interface Builder {

		Builder appComponent(AppComponent arms);
		/**
		 * This instance becomes the FriendView that MyFriendModule.provideView wraps.
		 */
		@BindsInstance
		Builder view(FriendView contractView);
		MyFriendComponent build();
	}
}
