/*
 * Builds a SuggestUsPresenter for Dagger. get() constructs it from a SuggestModel and a
 * SuggestView, then assigns the error handler, application, image loader and app manager through
 * SuggestUsPresenterMembersInjector. Every call returns a new presenter and reads each of the six
 * providers once, and the factory keeps no presenter of its own.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.SuggestModel;
import com.up.thumbs.yc.model.contract2.SuggestView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuggestUsPresenterFactory
    implements Factory<SuggestUsPresenter> {
  /**
   * Providers are stored unresolved and without null checks, and are used only when get() runs.
   */
  private final Provider<SuggestModel> modelProvider;
  private final Provider<SuggestView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SuggestUsPresenterFactory(
      Provider<SuggestModel> modelProvider,
      Provider<SuggestView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static SuggestUsPresenterFactory create(
      Provider<SuggestModel> modelProvider,
      Provider<SuggestView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SuggestUsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Supplies model and view only; the four field dependencies remain unassigned until the static
   * setters are called.
   */
  public static SuggestUsPresenter newInstance(
      SuggestModel model, SuggestView rootView) {
    return new SuggestUsPresenter(model, rootView);
  }

  @Override
  public SuggestUsPresenter get() {
    // The presenter is constructed before any setter runs, so its constructor cannot depend on the
    // injected fields.
    SuggestUsPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The order is fixed: error handler, application, image loader, app manager. A provider that
    // throws aborts the call before the presenter is returned.
    SuggestUsPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SuggestUsPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    SuggestUsPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    SuggestUsPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }
}
