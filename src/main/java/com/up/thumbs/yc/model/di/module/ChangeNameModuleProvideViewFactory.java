/*
 * Dagger factory for ChangeNameModule.provideView. get() asks the stored provider for a
 * ResultView, runs the module method via proxyProvideView, and returns the BaseView once it is
 * checked for null.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract2.ResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeNameModuleProvideViewFactory implements Factory<BaseView> {
  /**
   * Queried on every get() call; no instance is kept by this factory.
   */
  private final Provider<ResultView> viewProvider;

  public ChangeNameModuleProvideViewFactory(Provider<ResultView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseView get() {
    // Each call fetches the view again, so each call produces a separate BaseView.
    return proxyProvideView(viewProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static ChangeNameModuleProvideViewFactory create(Provider<ResultView> viewProvider) {
    return new ChangeNameModuleProvideViewFactory(viewProvider);
  }

  /** Proxies {@link ChangeNameModule#provideView(ResultView)}. */
  public static BaseView proxyProvideView(ResultView view) {
    BaseView result = ChangeNameModule.provideView(view);
    // A null from the module method would throw NullPointerException with this message. Because
    // provideView returns a new object, the check always passes.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
