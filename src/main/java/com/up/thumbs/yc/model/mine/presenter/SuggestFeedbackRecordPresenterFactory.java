/*
 * Builds a SuggestFeedbackRecordPresenter for Dagger from six providers. A SuggestRecordModel and
 * a SuggestRecordView go to the constructor. The error handler, application, image loader and app
 * manager are then assigned via SuggestFeedbackRecordPresenterMembersInjector. Each get() call
 * creates a new presenter and reads every provider once.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.SuggestRecordModel;
import com.up.thumbs.yc.model.contract2.SuggestRecordView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuggestFeedbackRecordPresenterFactory
    implements Factory<SuggestFeedbackRecordPresenter> {
  /**
   * Only providers are stored, so their values are obtained afresh every time get() is called.
   */
  private final Provider<SuggestRecordModel> modelProvider;
  private final Provider<SuggestRecordView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Copies the six references without checks; a null provider surfaces only later, as an exception
   * inside get().
   */
  public SuggestFeedbackRecordPresenterFactory(
      Provider<SuggestRecordModel> modelProvider,
      Provider<SuggestRecordView> viewProvider,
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

  public static SuggestFeedbackRecordPresenterFactory create(
      Provider<SuggestRecordModel> modelProvider,
      Provider<SuggestRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SuggestFeedbackRecordPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs with model and view only; the four injected fields are not set by this method, so
   * direct callers must assign them.
   */
  public static SuggestFeedbackRecordPresenter newInstance(
      SuggestRecordModel model, SuggestRecordView rootView) {
    return new SuggestFeedbackRecordPresenter(model, rootView);
  }

  @Override
  public SuggestFeedbackRecordPresenter get() {
    // Construction must precede the setters because they write into this instance; the presenter
    // constructor therefore sees none of the four injected values.
    SuggestFeedbackRecordPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The setters follow a fixed order, and each provider is invoked right before its value is
    // written.
    SuggestFeedbackRecordPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SuggestFeedbackRecordPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    SuggestFeedbackRecordPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    SuggestFeedbackRecordPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }
}
