/*
 * Dagger factory for SuggestFeedbackRecordModule.provideView. get() asks the stored provider for a
 * SuggestRecordView, passes it to the module method via proxyProvideView, and returns the non-null
 * BaseView it gets back.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract2.SuggestRecordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestFeedbackRecordModuleProvideViewFactory implements Factory<BaseView> {
  /**
   * Queried each time get() runs; this factory keeps no instance of its own.
   */
  private final Provider<SuggestRecordView> viewProvider;

  public SuggestFeedbackRecordModuleProvideViewFactory(
      Provider<SuggestRecordView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseView get() {
    // Because nothing is cached, every call fetches the view and yields a new BaseView.
    return proxyProvideView(viewProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static SuggestFeedbackRecordModuleProvideViewFactory create(
      Provider<SuggestRecordView> viewProvider) {
    return new SuggestFeedbackRecordModuleProvideViewFactory(viewProvider);
  }

  /**
   * Proxies {@link SuggestFeedbackRecordModule#provideView(SuggestRecordView)}.
   */
  public static BaseView proxyProvideView(SuggestRecordView view) {
    BaseView result = SuggestFeedbackRecordModule.provideView(view);
    // Throws NullPointerException with this message if the module method returns null. Here it
    // always returns a new object, so the check never fires.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
