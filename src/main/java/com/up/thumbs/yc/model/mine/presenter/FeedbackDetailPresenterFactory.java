/*
 * Builds FeedbackDetailPresenter objects for Dagger. Six providers are stored at construction.
 * Each get() asks the model and view providers for values, constructs the presenter, then fills
 * its error handler, application, image loader and app manager through the static setters of
 * FeedbackDetailPresenterMembersInjector. create() is the static way to wrap the providers.
 * newInstance() performs only the constructor call. Nothing is cached, so every get() yields a
 * fresh presenter.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.FeedbackModel;
import com.up.thumbs.yc.model.contract2.FeedbackView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackDetailPresenterFactory implements Factory<FeedbackDetailPresenter> {
  private final Provider<FeedbackModel> modelProvider;

  private final Provider<FeedbackView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedbackDetailPresenterFactory(
      Provider<FeedbackModel> modelProvider,
      Provider<FeedbackView> viewProvider,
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

  @Override
  public FeedbackDetailPresenter get() {
    // The presenter must exist before the setters below can write into it.
    FeedbackDetailPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Every provider is read exactly once per get(). The four setters assign independent fields,
    // so their order does not matter.
    FeedbackDetailPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    FeedbackDetailPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    FeedbackDetailPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    FeedbackDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FeedbackDetailPresenterFactory create(
      Provider<FeedbackModel> modelProvider,
      Provider<FeedbackView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedbackDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs without injecting fields. Callers going this way must set the error handler and the
   * other three fields themselves.
   */
  public static FeedbackDetailPresenter newInstance(
      FeedbackModel model, FeedbackView rootView) {
    return new FeedbackDetailPresenter(model, rootView);
  }
}
