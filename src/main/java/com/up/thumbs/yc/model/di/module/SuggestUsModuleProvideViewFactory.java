/*
 * Dagger factory behind SuggestUsModule.provideView. get() pulls a SuggestView from the stored
 * provider, runs the module method through proxyProvideView, and returns the BaseView once it has
 * been checked for null.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract2.SuggestView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestUsModuleProvideViewFactory implements Factory<BaseView> {
  /**
   * Asked for the view on every get().
   */
  private final Provider<SuggestView> viewProvider;

  public SuggestUsModuleProvideViewFactory(Provider<SuggestView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseView get() {
    // No caching, so each call fetches the view again and yields a fresh BaseView.
    return proxyProvideView(viewProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static SuggestUsModuleProvideViewFactory create(Provider<SuggestView> viewProvider) {
    return new SuggestUsModuleProvideViewFactory(viewProvider);
  }

  /** Proxies {@link SuggestUsModule#provideView(SuggestView)}. */
  public static BaseView proxyProvideView(SuggestView view) {
    BaseView result = SuggestUsModule.provideView(view);
    // A null result would throw NullPointerException with this message. provideView returns a
    // newly constructed object, so the check always passes.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
