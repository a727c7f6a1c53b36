/*
 * Dagger factory behind FeedbackDetailModule.provideView. get() takes a FeedbackView from the
 * stored provider, passes it to the module method through proxyProvideView, and hands back the
 * non-null BaseView.
 */
package com.up.thumbs.yc.model.di.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract2.FeedbackView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackDetailModuleProvideViewFactory implements Factory<BaseView> {
  /**
   * Asked for a FeedbackView on each get(), never cached here.
   */
  private final Provider<FeedbackView> viewProvider;

  public FeedbackDetailModuleProvideViewFactory(Provider<FeedbackView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseView get() {
    // Each call obtains the view again and returns a newly built BaseView.
    return proxyProvideView(viewProvider.get());
  }

  /**
   * Same as the constructor.
   */
  public static FeedbackDetailModuleProvideViewFactory create(Provider<FeedbackView> viewProvider) {
    return new FeedbackDetailModuleProvideViewFactory(viewProvider);
  }

  /** Proxies {@link FeedbackDetailModule#provideView(FeedbackView)}. */
  public static BaseView proxyProvideView(FeedbackView view) {
    BaseView result = FeedbackDetailModule.provideView(view);
    // If the module method returned null, this would throw NullPointerException with this message.
    // It always gets a newly constructed object, so the check never fires.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
