/*
 * Builds ChangeNamePresenter objects for Dagger from six stored providers. get() constructs the
 * presenter from a user-info model and a result view, then fills its error handler, application,
 * image loader and app manager with the static setters of ChangeNamePresenterMembersInjector.
 * create() wraps the providers. newInstance() only constructs, leaving the four injected fields
 * unset. No instance is cached, so each get() returns a new presenter.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.ResultView;
import com.up.thumbs.yc.model.contract2.UserInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeNamePresenterFactory implements Factory<ChangeNamePresenter> {
  private final Provider<UserInfoModel> modelProvider;

  private final Provider<ResultView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangeNamePresenterFactory(
      Provider<UserInfoModel> modelProvider,
      Provider<ResultView> viewProvider,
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
  public ChangeNamePresenter get() {
    // Construction must come before the setters, which write into the object it returns.
    ChangeNamePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Each provider is asked once per get() call. The setters touch separate fields, so their
    // order is free.
    ChangeNamePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChangeNamePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChangeNamePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangeNamePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ChangeNamePresenterFactory create(
      Provider<UserInfoModel> modelProvider,
      Provider<ResultView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeNamePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips field injection. A presenter built only this way has no error handler until one is set,
   * for example with ChangeNamePresenterMembersInjector.injectErrorHandler.
   */
  public static ChangeNamePresenter newInstance(UserInfoModel model, ResultView rootView) {
    return new ChangeNamePresenter(model, rootView);
  }
}
