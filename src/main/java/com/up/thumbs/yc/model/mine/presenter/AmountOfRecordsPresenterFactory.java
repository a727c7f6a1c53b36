/*
 * Builds AmountOfRecordsPresenter objects for Dagger. The constructor stores six providers. Each
 * get() call pulls a model and a view, constructs the presenter with them, then fills its error
 * handler, application, image loader and app manager through the static setters of
 * AmountOfRecordsPresenterMembersInjector. create() is the static entry point that wraps the
 * providers, and newInstance() does the bare construction with no field injection. Nothing is
 * cached, so each get() builds a new presenter from whatever the providers return at that moment.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.UserAccountModel;
import com.up.thumbs.yc.model.contract2.UserAccountView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AmountOfRecordsPresenterFactory implements Factory<AmountOfRecordsPresenter> {
  private final Provider<UserAccountModel> modelProvider;

  private final Provider<UserAccountView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AmountOfRecordsPresenterFactory(
      Provider<UserAccountModel> modelProvider,
      Provider<UserAccountView> viewProvider,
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
  public AmountOfRecordsPresenter get() {
    // Construction comes first because the field setters below need an existing object.
    AmountOfRecordsPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The four setters write separate fields, so their order does not matter. Each provider is
    // asked exactly once per get() call.
    AmountOfRecordsPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    AmountOfRecordsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AmountOfRecordsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AmountOfRecordsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AmountOfRecordsPresenterFactory create(
      Provider<UserAccountModel> modelProvider,
      Provider<UserAccountView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AmountOfRecordsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only the constructor runs here. Callers using this directly must set the four injected fields
   * themselves, for example through the static inject methods of
   * AmountOfRecordsPresenterMembersInjector.
   */
  public static AmountOfRecordsPresenter newInstance(
      UserAccountModel model, UserAccountView rootView) {
    return new AmountOfRecordsPresenter(model, rootView);
  }
}
