/*
 * Dagger factory for MyFriendModule.provideView. get() pulls a FriendView from the stored
 * provider, runs the module method via proxyProvideView, and returns the null-checked BaseView.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract2.FriendView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFriendModuleProvideViewFactory implements Factory<BaseView> {
  /**
   * Queried on every get() call.
   */
  private final Provider<FriendView> viewProvider;

  public MyFriendModuleProvideViewFactory(Provider<FriendView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseView get() {
    // No caching, so each call fetches the view and yields a fresh BaseView.
    return proxyProvideView(viewProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static MyFriendModuleProvideViewFactory create(Provider<FriendView> viewProvider) {
    return new MyFriendModuleProvideViewFactory(viewProvider);
  }

  /** Proxies {@link MyFriendModule#provideView(FriendView)}. */
  public static BaseView proxyProvideView(FriendView view) {
    BaseView result = MyFriendModule.provideView(view);
    // Throws NullPointerException with this message on a null result. provideView returns a new
    // object, so the check always passes.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
