/*
 * Dagger factory behind AmountOfRecordsModule.provideView. get() pulls a UserAccountView from the
 * stored provider and passes it to the module method through proxyProvideView. It returns the
 * result only after a null check.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract2.UserAccountView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AmountOfRecordsModuleProvideViewFactory implements Factory<BaseView> {
  /**
   * Supplies the UserAccountView anew on each get() call.
   */
  private final Provider<UserAccountView> viewProvider;

  public AmountOfRecordsModuleProvideViewFactory(Provider<UserAccountView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseView get() {
    // Nothing is cached here, so every call fetches the view again and yields a fresh BaseView.
    return proxyProvideView(viewProvider.get());
  }

  /**
   * Same as calling the constructor with this provider.
   */
  public static AmountOfRecordsModuleProvideViewFactory create(Provider<UserAccountView> viewProvider) {
    return new AmountOfRecordsModuleProvideViewFactory(viewProvider);
  }

  /** Proxies {@link AmountOfRecordsModule#provideView(UserAccountView)}. */
  public static BaseView proxyProvideView(UserAccountView view) {
    BaseView result = AmountOfRecordsModule.provideView(view);
    // Throws NullPointerException with this message if the module method returns null. A newly
    // constructed object cannot be null, so the check always passes.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
