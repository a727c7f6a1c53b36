/*
 * Builds a SettingPresenter for Dagger. get() passes a ProfileModel and a SettingView to the
 * constructor, then sets four more fields through SettingPresenterMembersInjector. Every call
 * yields a new presenter and reads each provider once, so the factory holds no presenter state
 * between calls.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.ProfileModel;
import com.up.thumbs.yc.model.contract2.SettingView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  /**
   * Provider references are stored as given, without null checks, and resolved only inside get().
   */
  private final Provider<ProfileModel> modelProvider;
  private final Provider<SettingView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SettingPresenterFactory(
      Provider<ProfileModel> modelProvider,
      Provider<SettingView> viewProvider,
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

  public static SettingPresenterFactory create(
      Provider<ProfileModel> modelProvider,
      Provider<SettingView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Sets only model and view; the error handler, application, image loader and app manager are
   * left for the static setters.
   */
  public static SettingPresenter newInstance(ProfileModel model, SettingView rootView) {
    return new SettingPresenter(model, rootView);
  }

  @Override
  public SettingPresenter get() {
    // The instance must exist before the setters can write into it, so the presenter constructor
    // runs without the four injected fields.
    SettingPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The order is error handler, application, image loader, app manager. A provider that throws
    // stops the sequence, and the presenter is not returned.
    SettingPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SettingPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    SettingPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    SettingPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }
}
