/*
 * Fills the four framework fields of a ChangeNamePresenter after construction. injectMembers()
 * takes a value from each stored provider and assigns it directly to the presenter's
 * package-visible fields. The static inject methods assign a single field from a value the caller
 * supplies. ChangeNamePresenterFactory uses those static methods instead of an instance of this
 * class.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeNamePresenterMembersInjector
    implements MembersInjector<ChangeNamePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeNamePresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(ChangeNamePresenter instance) {
    // Direct assignment works because this class shares the presenter's package. Earlier values in
    // these fields are replaced.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Sets one field only, with no null check, so a null argument clears it.
   */
  public static void injectErrorHandler(
      ChangeNamePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      ChangeNamePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      ChangeNamePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      ChangeNamePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
