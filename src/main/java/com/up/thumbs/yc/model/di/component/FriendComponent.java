/*
 * Dagger component that injects a FriendFragment from FriendModule plus whatever AppComponent
 * exposes. Its builder must receive the AppComponent and a FriendListView before build(), since
 * FriendModule reads that view to make its BaseView.
 */
package com.up.thumbs.yc.model.di.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.mine.fragment.FriendFragment;
import com.up.thumbs.yc.model.contract2.FriendListView;
import com.up.thumbs.yc.model.di.module.FriendModule;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = FriendModule.class, dependencies = AppComponent.class)
public interface FriendComponent {

	void inject(FriendFragment fragment);

	@Component.Builder
	interface Builder {

		Builder appComponent(AppComponent arms);
		/**
		 * The bound view is the one FriendModule.provideView reads its activity from.
		 */
		@BindsInstance
		Builder view(FriendListView contractView);
		FriendComponent build();
	}
}
