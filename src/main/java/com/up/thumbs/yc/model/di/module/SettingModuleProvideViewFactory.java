/*
 * Dagger factory behind SettingModule.provideView. get() takes a SettingView from the stored
 * provider, hands it to the module method through proxyProvideView, and returns the result after a
 * null check.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract2.SettingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModuleProvideViewFactory implements Factory<BaseView> {
  /**
   * Supplies the SettingView on every get().
   */
  private final Provider<SettingView> viewProvider;

  public SettingModuleProvideViewFactory(Provider<SettingView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseView get() {
    // Each call fetches the view again and produces a separate BaseView.
    return proxyProvideView(viewProvider.get());
  }

  /**
   * Same as the constructor.
   */
  public static SettingModuleProvideViewFactory create(Provider<SettingView> viewProvider) {
    return new SettingModuleProvideViewFactory(viewProvider);
  }

  /** Proxies {@link SettingModule#provideView(SettingView)}. */
  public static BaseView proxyProvideView(SettingView view) {
    BaseView result = SettingModule.provideView(view);
    // A null from provideView would throw NullPointerException with this message. The method
    // always returns a newly constructed BaseView, so the check passes.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
